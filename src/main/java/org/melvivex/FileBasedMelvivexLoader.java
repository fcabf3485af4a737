/*
 * Loads typed objects from crumb files under a root directory: the resolver maps a class and name
 * to a root-relative path or judges whether a found file belongs to a class, and the reader turns
 * a file into an instance. Any IOException is rethrown as MelvivexException.
 */
package org.melvivex;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.melvivex.exception.MelvivexException;
import org.melvivex.reader.CrumbReader;
import org.melvivex.resolver.CrumbResolver;

public final class FileBasedMelvivexLoader implements MelvivexLoader {

    private final Path contextPath;
    private final CrumbResolver crumbResolver;
    private final CrumbReader crumbReader;

    private FileBasedMelvivexLoader(Path contextPath, CrumbResolver crumbResolver, CrumbReader crumbReader) {
        this.contextPath = contextPath;
        this.crumbResolver = crumbResolver;
        this.crumbReader = crumbReader;
    }

    public static FileBasedMelvivexLoader of(Path contextPath, CrumbResolver crumbResolver, CrumbReader crumbReader) {
        return new FileBasedMelvivexLoader(contextPath, crumbResolver, crumbReader);
    }

    @Override
    public <T> T instance(Class<T> clazz, String name) {
        return read(clazz, contextPath.resolve(crumbResolver.getRelativePath(clazz, name)));
    }

    public <T> Collection<T> instances(Class<T> clazz) {
        // Walks the tree recursively, including the root itself; the stream holds directory
        // handles, so it must be closed, and the list is collected eagerly before that happens.
        try (Stream<Path> paths = Files.walk(contextPath)) {
            // The resolver judges root-relative paths, which is the same form getRelativePath
            // yields for single lookups.
            return paths.filter(path -> Files.isRegularFile(path)
                    && crumbResolver.isApplicable(clazz, contextPath.relativize(path)))
                    .map(path -> read(clazz, path)).collect(Collectors.toList());
        } catch (IOException e) {
            throw new MelvivexException(e);
        }
    }

    private <T> T read(Class<T> clazz, Path path) {
        try {
            return crumbReader.read(clazz, path);
        } catch (IOException e) {
            throw new MelvivexException(e);
        }
    }

}
