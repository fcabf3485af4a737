/*
 * Parses the file at a path into an object of the requested class.
 */
package org.melvivex.reader;

import java.io.IOException;
import java.nio.file.Path;

public interface CrumbReader {
    <T> T read(Class<T> clazz, Path path) throws IOException;
}
