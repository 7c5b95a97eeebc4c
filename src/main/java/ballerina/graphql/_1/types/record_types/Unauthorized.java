/*
 * Builds the Unauthorized record type: status may only hold the value 4401, reason is a string,
 * and type comes from the websocket module's CustomCloseFrameType. get() fills the shared type
 * object once under TypeInitializer's global lock and registers defaults for all three fields.
 * Before annotations are loaded, it also attaches an immutable form of the type. initialized
 * becomes true only when loadAnnotations runs.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.UnauthorizedReason;
import ballerina.graphql._1.identifiers.global_vars.$Unauthorized_$r$Unauthorized$r$status;
import ballerina.graphql._1.identifiers.global_vars.UnauthorizedType;
import ballerina.websocket._2.types.object_types.CustomCloseFrameType;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public class Unauthorized {
    private Unauthorized() {
    }

    public static final BRecordType type;

    static {
        type = new BRecordType("Unauthorized", "Unauthorized",
                               GraphqlModule.module, 0L, true, 0);
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {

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
                // Fields and default values are filled in once, under the global type lock
                type.setFields(new LinkedHashMap<>() {
                    {
                        // The finite type's value set has exactly one member, 4401, so status
                        // accepts that single int and nothing else.
                        put("status", new BField(new BFiniteType("", "", new LinkedHashSet<>() {
                            {
                                add(4401L);
                            }
                        }, 6), "status", 274877906945L));
                        put("reason", new BField(PredefinedTypes.TYPE_STRING, "reason", 274877906945L));
                        // type carries a different flag value from status and reason, although all
                        // three fields get defaults below.
                        put("type", new BField(CustomCloseFrameType.get(), "type", 274877906977L));
                    }
                });

                type.setDefaultValues(new LinkedHashMap<>() {
                    {
                        put("reason", UnauthorizedReason.reasonFunction);
                        put("type", UnauthorizedType.functionValue);
                        put("status", $Unauthorized_$r$Unauthorized$r$status.v);
                    }
                });
                // After the rest field type is cleared, the immutable form is set. It is an
                // intersection of the type_ref_types Unauthorized type with readonly, with the
                // result of _ballerina_0047graphql_00581_0058Unauthorized___readonly_.get() passed
                // as its IntersectableReferenceType. The type_ref class is written fully qualified
                // because the simple name Unauthorized means this class here.
                type.restFieldType = null;
                ((Type) type).setImmutableType(
                        new BIntersectionType("", GraphqlModule.module,
                                              new Type[]{ballerina.graphql._1.constants.type_ref_types.Unauthorized.get(),
                                                         PredefinedTypes.TYPE_READONLY},
                                              (IntersectableReferenceType) _ballerina_0047graphql_00581_0058Unauthorized___readonly_.get(), 0, true));
                // loadAnnotations is passed by reference rather than called, so when initialized
                // becomes true depends on when TypeInitializer runs it.
                TypeInitializer.loadTypeAnnotations(Unauthorized::loadAnnotations);

            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }
}
