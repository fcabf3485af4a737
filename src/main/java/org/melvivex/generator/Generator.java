/*
 * Produces a value on each call, taking no input.
 */
package org.melvivex.generator;

public interface Generator {
    Object generate();
}
