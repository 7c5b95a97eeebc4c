// Stand-in for the language runtime's annotation processing: a module's annotation map holds, under a
// type's name, the annotations of that type, and under "<type name>.<method name>" those of one of its
// methods; processing attaches them to the type and its methods, where readers find them.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.types.BType;

import java.util.Map;

public final class AnnotationUtils {

    private AnnotationUtils() {
    }

    public static void processAnnotations(Map<?, ?> annotationData, Type type) {
        if (annotationData == null || !(type instanceof BType)) {
            return;
        }
        Object own = annotationData.get(StringUtils.fromString(type.getName()));
        if (own instanceof Map) {
            ((BType) type).setAnnotations((Map<?, ?>) own);
        }
        if (type instanceof BObjectType) {
            for (BMethodType method : ((BObjectType) type).getMethods()) {
                attach(annotationData, type, method);
            }
        }
        if (type instanceof BServiceType) {
            for (ResourceMethodType method : ((BServiceType) type).getResourceMethods()) {
                attach(annotationData, type, (BMethodType) method);
            }
        }
    }

    private static void attach(Map<?, ?> annotationData, Type owner, BMethodType method) {
        Object methodAnnotations = annotationData.get(StringUtils.fromString(owner.getName() + "." + method.getName()));
        if (methodAnnotations instanceof Map) {
            method.setAnnotations((Map<?, ?>) methodAnnotations);
        }
    }
}
