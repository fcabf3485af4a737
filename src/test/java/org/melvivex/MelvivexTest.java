/*
 * Runs the loader, generator placeholders and field injection against crumb files under
 * src/test/resources/crumbs, using both resolvers.
 */
package org.melvivex;

import static org.junit.Assert.assertEquals;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.melvivex.annotation.Melvivex;
import org.melvivex.exception.MelvivexException;
import org.melvivex.generator.Generator;
import org.melvivex.reader.GeneratorSupportedJsonCrumbReader;
import org.melvivex.resolver.ClassnameDirectoryCrumbResolver;
import org.melvivex.resolver.CrumbResolver;
import org.melvivex.resolver.FullyQualifiedCrumbResolver;

public class MelvivexTest {

    static class Foo {
        String name;
    }

    /**
     * Registered under the key nameGenerator, and the only source of the string "generated" in
     * these tests.
     */
    static class NameGenerator implements Generator {
        @Override
        public Object generate() {
            return "generated";
        }
    }

    /**
     * No name is given, so the field name a becomes the crumb name.
     */
    @Melvivex(loaderGroup = "directory")
    Foo a;
    /**
     * The explicit name b replaces the field name second.
     */
    @Melvivex(name = "b", loaderGroup = "directory")
    Foo second;

    private static FileBasedMelvivexLoader loader(CrumbResolver resolver) {
        return MelvivexLoaders.of(Paths.get("src/test/resources/crumbs"), resolver,
                new GeneratorSupportedJsonCrumbReader(Arrays.asList(new NameGenerator())));
    }

    @Test
    public void instancesReadOnlyCrumbsOfTheClass() {
        // Expects exactly two files under the test root to be judged applicable to Foo.
        assertEquals(2, loader(ClassnameDirectoryCrumbResolver.INSTANCE).instances(Foo.class).size());
    }

    @Test(expected = MelvivexException.class)
    public void missingCrumbThrows() {
        // Expects the failed read of an absent crumb to surface as MelvivexException.
        loader(FullyQualifiedCrumbResolver.INSTANCE).instance(Foo.class, "missing");
    }

    @Test
    public void generatorsFillPlaceholders() {
        assertEquals("generated", loader(FullyQualifiedCrumbResolver.INSTANCE).instance(Foo.class, "generated").name);
    }

    @Test(expected = MelvivexException.class)
    public void unknownGeneratorThrows() {
        loader(FullyQualifiedCrumbResolver.INSTANCE).instance(Foo.class, "unknown");
    }

    @Test
    public void injectFillsFieldsByNameAndLoaderGroup() {
        // Only the directory group is registered, which matches both annotated fields.
        MelvivexInjector.inject(this, Collections.singletonMap("directory", loader(ClassnameDirectoryCrumbResolver.INSTANCE)));
        assertEquals("a", a.name);
        assertEquals("b", second.name);
    }

}
