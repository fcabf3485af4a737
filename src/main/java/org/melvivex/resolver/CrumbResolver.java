/*
 * Maps a class and name to a relative path, and tests path ownership.
 */
package org.melvivex.resolver;

import java.nio.file.Path;

public interface CrumbResolver {
    <T> Path getRelativePath(Class<T> clazz, String name);
    <T> boolean isApplicable(Class<T> clazz, Path relativePath);
}
