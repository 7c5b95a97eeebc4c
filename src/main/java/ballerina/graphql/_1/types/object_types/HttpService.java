/*
 * Describes HttpService as a service type with no fields, no methods and no resource methods. Its
 * one member is a no-argument $init$. The description also records the http module's Service type
 * id. It is built lazily under the runtime's global type-initializing lock, using the same flag
 * handling as the other types. Only loadAnnotations, handed to TypeInitializer last, marks it
 * initialized.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.modules.HttpModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class HttpService {
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    /**
     * Made as a service type rather than a plain object type, which is why get can cast it to
     * BServiceType to set resource methods.
     */
    public static final BObjectType type = new BServiceType("HttpService", GraphqlModule.module, 805568512L);

    private HttpService() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    /**
     * The fast path skips the lock once initialized is set. A nested call on the building thread
     * returns the partial type, and a build started after another thread's failed one runs again.
     */
    public static BObjectType get() {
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
                BObjectType type = HttpService.type;
                LinkedHashMap map = new LinkedHashMap();
                type.setFields(map);
                type.setGeneratedInitMethod(new BMethodType("$init$", GraphqlModule.module, HttpService.type, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
                ((BServiceType) type).setResourceMethods(new ResourceMethodType[0]);
                type.setMethods(new BMethodType[0]);
                // Places the http module's Service type id in this type's id set, so checks based
                // on type ids see HttpService as carrying that id.
                BTypeIdSet set = new BTypeIdSet();
                set.add(HttpModule.module, "Service", true);
                type.setTypeIdSet(set);
                TypeInitializer.loadTypeAnnotations(HttpService::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
