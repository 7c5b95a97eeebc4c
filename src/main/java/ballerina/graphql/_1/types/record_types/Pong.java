/*
 * Defines the runtime record type for Pong: a type field restricted to one string constant, and a
 * payload field holding a map of json values. get() builds the shared recordType once under the
 * global type-initialization lock, filling the field map through addFields. It then hands
 * loadAnnotations to the runtime, which applies annotation data and sets the initialized flag when
 * it runs.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.PongTypeStrings;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class Pong {

    private static volatile boolean initialized, initializing;
    public static final BRecordType recordType = new BRecordType("Pong",
                "Pong", GraphqlModule.module, 0, true, 6);

    private Pong() { }
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        Pong.initialized = true;
        Pong.initializing = false;
    }

    public static BRecordType get() {
        if (Pong.initialized) {
            return Pong.recordType;
        }
        // Re-entrant call from the thread that is already initializing this type
        if (Pong.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return Pong.recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked under the lock, so a thread that waited on lock() finds initialized true
            // and skips rebuilding.
            if (!Pong.initialized) {
                Pong.initializing = true;
                BRecordType type = Pong.recordType;
                LinkedHashMap<String, Field> fields =new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(Pong::loadAnnotations);
            }
        }
        finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return Pong.recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // A single-member set makes the finite type accept exactly one value, PongTypeStrings.s,
        // under the type name WS_PONG.
        Set<Object> value = new LinkedHashSet<>();
        value.add(PongTypeStrings.s);
        Field m1 = new BField(new BFiniteType("$anonType$WS_PONG$_0", "WS_PONG",
                value, 6), "type", 274877907201L);
        fields.put("type", m1);
        // payload is a map whose values are json. Its flag constant differs from the one on type
        // and is passed through unchanged.
        Field m2 = new BField(new BMapType(PredefinedTypes.TYPE_JSON, false), "payload",
                274877911041L);
        fields.put("payload", m2);
    }
}
