// Stand-in for the host tool's API.
package com.talnoro.common;

import java.lang.reflect.Field;
import java.util.ResourceBundle;

public class GHMessageIdDecorator {

    /**
     * Puts each identifier of the bundle in front of the text of the static field its key names.
     */
    public static void decorate(final String bundleName, final Class<?> messages) {
        final ResourceBundle identifiers = ResourceBundle.getBundle(bundleName);
        try {
            for (final String key : identifiers.keySet()) {
                final Field field = messages.getField(key);
                field.set(null, identifiers.getString(key) + ": " + field.get(null)); //$NON-NLS-1$
            }
        } catch (final ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
