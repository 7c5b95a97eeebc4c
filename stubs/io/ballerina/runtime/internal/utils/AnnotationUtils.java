// Stand-in for the language runtime's annotation processing: attaches a module's annotation data to a type.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BType;

import java.util.IdentityHashMap;
import java.util.Map;

public final class AnnotationUtils {

    private static final Map<Type, Object> ANNOTATIONS = new IdentityHashMap<>();

    private AnnotationUtils() {
    }

    /** Records the annotations of the type, keyed in the module's annotation map by the type's name. */
    public static synchronized void processAnnotations(Map<?, ?> annotationData, Type type) {
        if (annotationData == null || !(type instanceof BType)) {
            return;
        }
        for (Map.Entry<?, ?> entry : annotationData.entrySet()) {
            if (String.valueOf(entry.getKey()).equals(type.getName())) {
                ANNOTATIONS.put(type, entry.getValue());
            }
        }
    }

    /** The annotations recorded for the type, or null. */
    public static synchronized Object getAnnotations(Type type) {
        return ANNOTATIONS.get(type);
    }
}
