/*
 * Runtime-visible field annotation with an optional name and loader group.
 */
package org.melvivex.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Melvivex {

    /**
     * Sentinel for "no name given"; annotation defaults must be compile-time constants.
     */
    String DEFAULT_NAME = "@@DEFAULT@@";
    String DEFAULT_LOADER_GROUP = "@@DEFAULT@@";

    String name() default DEFAULT_NAME;

    String loaderGroup() default DEFAULT_LOADER_GROUP;

}
