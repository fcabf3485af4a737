/*
 * Expands placeholders in crumb text with the JSON-serialized output of named generators.
 */
package org.melvivex.processor;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.melvivex.exception.MelvivexException;
import org.melvivex.generator.Generator;

public class CrumbContentProcessor {

    private static final Gson GSON = new Gson();
    /**
     * Matches text like {{nameGenerator()}}, capturing the word before the empty parentheses.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{\\{(\\w+)\\(\\)}}");

    private final Map<String, Generator> generators = new HashMap<>();

    public CrumbContentProcessor(List<? extends Generator> generators) {
        for (Generator generator : generators) {
            String name = generator.getClass().getSimpleName();
            // Keys are simple class names with the first letter lowercased, so NameGenerator
            // becomes nameGenerator; a later generator with the same simple name replaces an
            // earlier one.
            this.generators.put(Character.toLowerCase(name.charAt(0)) + name.substring(1), generator);
        }
    }

    public String process(String content) {
        Matcher matcher = PLACEHOLDER.matcher(content);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            Generator generator = generators.get(matcher.group(1));
            if (generator == null) {
                throw new MelvivexException("Unknown generator " + matcher.group());
            }
            // Gson quotes strings, so "generated" is inserted with its quotes; quoteReplacement
            // keeps any $ and backslashes in the JSON literal from being read as group references.
            matcher.appendReplacement(result, Matcher.quoteReplacement(GSON.toJson(generator.generate())));
        }
        // Copies the text after the last match, so content with no placeholders comes back
        // unchanged.
        matcher.appendTail(result);
        return result.toString();
    }

}
