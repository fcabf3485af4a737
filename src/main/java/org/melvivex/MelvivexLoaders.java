/*
 * Non-instantiable static entry point that only forwards the context path, resolver and reader to
 * FileBasedMelvivexLoader.of.
 */
package org.melvivex;

import java.nio.file.Path;

import org.melvivex.reader.CrumbReader;
import org.melvivex.resolver.CrumbResolver;

public final class MelvivexLoaders {
    /**
     * Private so no instance can ever be created.
     */
    private MelvivexLoaders() {
    }

    public static FileBasedMelvivexLoader of(Path contextPath,
                                              CrumbResolver crumbResolver,
                                              CrumbReader crumbReader) {
        return FileBasedMelvivexLoader.of(contextPath, crumbResolver, crumbReader);
    }
}
