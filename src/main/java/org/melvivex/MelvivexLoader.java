/*
 * Supplies an instance of a requested class, selected by name.
 */
package org.melvivex;

public interface MelvivexLoader {
    <T> T instance(Class<T> clazz, String name);
}
