/*
 * Fills each @Melvivex field declared directly on the target's class with an object from the
 * loader registered under that field's loader group.
 */
package org.melvivex;

import java.lang.reflect.Field;
import java.util.Map;

import org.melvivex.annotation.Melvivex;
import org.melvivex.exception.MelvivexException;

public final class MelvivexInjector {
    private MelvivexInjector() {
    }

    public static void inject(Object target, Map<String, ? extends MelvivexLoader> loaders) {
        for (Field field : target.getClass().getDeclaredFields()) {
            Melvivex melvivex = field.getAnnotation(Melvivex.class);
            if (melvivex != null) {
                // The default name marker means the field's own name becomes the lookup key.
                String name = Melvivex.DEFAULT_NAME.equals(melvivex.name()) ? field.getName() : melvivex.name();
                // Needed so that private and package-level fields can be set.
                field.setAccessible(true);
                try {
                    field.set(target, loaders.get(melvivex.loaderGroup()).instance(field.getType(), name));
                } catch (IllegalAccessException e) {
                    throw new MelvivexException(e);
                }
            }
        }
    }
}
