/*
 * Defines the readonly TooManyInitializationRequests record type for the runtime, built once and
 * reused. get() follows the shared holder pattern: a volatile fast path, a same-thread reentry
 * return, and guarded setup under the global type-initializing lock, after which loadAnnotations
 * marks the type ready. The fields pin status to a single constant, carry a string reason and take
 * their type field from the websocket module's CustomCloseFrameType holder.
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

public class _ballerina_0047graphql_00581_0058TooManyInitializationRequests___readonly_ {

    private _ballerina_0047graphql_00581_0058TooManyInitializationRequests___readonly_() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * This is constructed with different numeric arguments from the config holders, 32 and 0
     * instead of 33 and 6.
     */
    public static final BRecordType recordType = new BRecordType("(ballerina/graphql:1:TooManyInitializationRequests & readonly)", "(ballerina/graphql:1:TooManyInitializationRequests & readonly)", GraphqlModule.module, 32L, true, 0);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);

        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                recordType.setFields(fields());
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047graphql_00581_0058TooManyInitializationRequests___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return recordType;
    }

    private static LinkedHashMap fields() {
        LinkedHashMap fields = new LinkedHashMap();
        // The value space holds just 4429L, so the finite type built from it accepts that one
        // value and status can hold nothing else.
        Set valueSpaceSet = new LinkedHashSet();
        valueSpaceSet.add(4429L);
        fields.put("status", new BField(new BFiniteType("", "", valueSpaceSet, 6), "status", 274877906977l));
        fields.put("reason", new BField(PredefinedTypes.TYPE_STRING, "reason", 274877906977l));
        // The type field resolves through CustomCloseFrameType.get(), and that call runs while
        // this class still holds the type-initializing lock.
        fields.put("type", new BField(CustomCloseFrameType.get(), "type", 274877906977l));
        return fields;
    }
}
