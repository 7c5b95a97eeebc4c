/*
 * Builds, once and on first use, the runtime service type UpgradeService. The type has no fields,
 * no methods and no resource methods, and only a parameterless $init$. get fills it under the
 * runtime's global type-initialization lock. It gives the type a type id that belongs to the HTTP
 * upgrade module, then hands annotation processing to TypeInitializer, whose callback
 * loadAnnotations marks the type as loaded.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.modules.HttpUpgradeModule;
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

public class UpgradeService {

    private UpgradeService() {
    }

    private static volatile boolean loaded = false;

    private static volatile boolean initializing = false;

    /**
     * Created as a BServiceType even though the field is declared as BObjectType; that is what
     * makes the cast in get valid.
     */
    public static final BObjectType type = new BServiceType("UpgradeService", GraphqlModule.module, 805568512L);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        loaded = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (loaded) {
            return type;
        }
        // A re-entrant call from the thread that is building the type gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // This is the locked recheck, for a thread that waited while another finished the
            // type.
            if (loaded) {
                return type;
            }
            initializing = true;
            // The type's collections are set to empty values rather than left unset, and only
            // $init$ is set, with no user init method.
            UpgradeService.type.setFields(new LinkedHashMap<>());
            UpgradeService.type.setGeneratedInitMethod(new BMethodType("$init$", GraphqlModule.module, UpgradeService.type, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
            ((BServiceType) UpgradeService.type).setResourceMethods(new ResourceMethodType[0]);
            UpgradeService.type.setMethods(new BMethodType[0]);
            // The type id is registered under HttpUpgradeModule rather than GraphqlModule, so the
            // id names the HTTP upgrade module even though the type itself is created in
            // GraphqlModule.
            BTypeIdSet typeIdSet = new BTypeIdSet();
            typeIdSet.add(HttpUpgradeModule.module, "UpgradeService", true);
            UpgradeService.type.setTypeIdSet(typeIdSet);
            TypeInitializer.loadTypeAnnotations(UpgradeService::loadAnnotations);
        } finally {
            // Released in finally so that a failure during setup does not keep other threads
            // waiting on the global lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
