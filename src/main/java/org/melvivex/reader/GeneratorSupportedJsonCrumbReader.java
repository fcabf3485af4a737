/*
 * Reads a whole file as text, rewrites it with a CrumbContentProcessor built from the given
 * generators, then deserializes the result with Gson into the requested class.
 */
package org.melvivex.reader;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.melvivex.generator.Generator;
import org.melvivex.processor.CrumbContentProcessor;

public class GeneratorSupportedJsonCrumbReader implements CrumbReader {

    /**
     * Gson is thread-safe, so one static instance serves every reader.
     */
    private static final Gson GSON = new Gson();

    private final CrumbContentProcessor processor;

    public GeneratorSupportedJsonCrumbReader(List<? extends Generator> generators) {
        processor = new CrumbContentProcessor(generators);
    }

    @Override
    public <T> T read(Class<T> clazz, Path path) throws IOException {
        StringBuilder builder = new StringBuilder();
        // Lines are joined with no separator, so line breaks never reach the processor.
        for (String line : Files.readAllLines(path)) {
            builder.append(line);
        }

        // Gson returns null for empty input.
        return GSON.fromJson(processor.process(builder.toString()), clazz);
    }

}
