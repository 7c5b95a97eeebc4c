/*
 * Defines the readonly Unauthorized record type as one shared BRecordType whose fields are filled
 * in on the first get(). Its layout matches the TooManyInitializationRequests holder: a status
 * fixed to one value, a string reason, and a type field from the websocket module's
 * CustomCloseFrameType. It differs in its status value and in naming its shared field type rather
 * than recordType.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.websocket._2.types.object_types.CustomCloseFrameType;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class _ballerina_0047graphql_00581_0058Unauthorized___readonly_ {

    private _ballerina_0047graphql_00581_0058Unauthorized___readonly_() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * loadAnnotations and get() both refer to this object by the name type, so a rename must cover
     * every use.
     */
    public static final BRecordType type = new BRecordType("(ballerina/graphql:1:Unauthorized & readonly)", "(ballerina/graphql:1:Unauthorized & readonly)", GraphqlModule.module, 32L, true, 0);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);

        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return type;
        }
        // This returns the unfinished type to a nested call on the building thread instead of
        // letting that call redo setFields under the reentrant lock.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setFields(fields());
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047graphql_00581_0058Unauthorized___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    private static LinkedHashMap fields() {
        LinkedHashMap fields = new LinkedHashMap();
        Set valueSpaceSet = new LinkedHashSet();
        // 4401L is the lone member of the value space, so the finite status type admits just that
        // value. The set is rebuilt on each call, but fields() runs only inside the guarded block
        // of get().
        valueSpaceSet.add(4401L);
        fields.put("status", new BField(new BFiniteType("", "", valueSpaceSet, 6), "status", 274877906977l));
        fields.put("reason", new BField(PredefinedTypes.TYPE_STRING, "reason", 274877906977l));
        fields.put("type", new BField(CustomCloseFrameType.get(), "type", 274877906977l));
        return fields;
    }
}
