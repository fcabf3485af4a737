/*
 * Flat scheme: each crumb is one file named by the fully qualified class name, an underscore and
 * the name, for example com.x.Foo_a.
 */
package org.melvivex.resolver;

import java.nio.file.Path;
import java.nio.file.Paths;

public class FullyQualifiedCrumbResolver implements CrumbResolver {

    public static final FullyQualifiedCrumbResolver INSTANCE = new FullyQualifiedCrumbResolver();

    @Override
    public <T> Path getRelativePath(Class<T> clazz, String name) {
        // Dots stay in the file name, so every crumb sits directly in the context directory.
        return Paths.get(clazz.getName() + "_" + name);
    }

    @Override
    public <T> boolean isApplicable(Class<T> clazz, Path relativePath) {
        return relativePath.toString().startsWith(clazz.getName() + "_");
    }
}
