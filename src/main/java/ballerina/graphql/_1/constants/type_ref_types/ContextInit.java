/*
 * Lazily gives the ContextInit reference type a function type as its target. That function takes a
 * request context and an HTTP request and returns a value of ContextOrErrorUnionType. get() builds
 * the function type once under the global type lock, and the loadAnnotations callback applies
 * annotations and marks setup done.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ContextOrErrorUnionType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.http._2.types.object_types.Request;
import ballerina.http._2.types.object_types.RequestContext;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ContextInit {

    private ContextInit() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType type = new BTypeReferenceType("ContextInit",
             GraphqlModule.module, 0, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // The function type is built here in this type's module rather than looked up. Its
                // parameters come in the order requestContext then request, and RequestContext,
                // Request and the return union are each resolved through their own get().
                type.setReferredType(new BFunctionType(GraphqlModule.module, new Parameter[]{
                            new Parameter(
                                    "requestContext", false, null,
                                    RequestContext.get()
                            ),
                            new Parameter(
                                    "request", false, null,
                                    Request.get()
                            ),
                        },
                        null, ContextOrErrorUnionType.get(), 536870945L, ""));
                TypeInitializer.loadTypeAnnotations(ContextInit::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Callback for loadTypeAnnotations: it applies annotations from the shared map to type and
     * only then sets initialized, so the fast path in get() returns only annotated types.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        // set initialized to true after the annotations are loaded
        initialized = true;
        initializing = false;
    }
}
