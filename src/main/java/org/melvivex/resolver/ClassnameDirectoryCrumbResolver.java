/*
 * Maps each class to a directory that mirrors its package path and keeps each named crumb as a
 * file inside it. For example, com.x.Foo with the name a becomes com/x/Foo/a when the separator is
 * a slash.
 */
package org.melvivex.resolver;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ClassnameDirectoryCrumbResolver implements CrumbResolver {

    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final ClassnameDirectoryCrumbResolver INSTANCE = new ClassnameDirectoryCrumbResolver();

    @Override
    public <T> Path getRelativePath(Class<T> clazz, String name) {
        return Paths.get(classNameToPathString(clazz), name);
    }

    @Override
    public <T> boolean isApplicable(Class<T> clazz, Path relativePath) {
        // the separator keeps e.g. "Foo" from matching crumbs of "FooBar"
        return relativePath.toString().startsWith(classNameToPathString(clazz) + File.separatorChar);
    }

    <T> String classNameToPathString(Class<T> clazz) {
        // Nested classes keep the $ from getName, so Outer$Inner stays one directory.
        return clazz.getName().replace('.', File.separatorChar);
    }

}
