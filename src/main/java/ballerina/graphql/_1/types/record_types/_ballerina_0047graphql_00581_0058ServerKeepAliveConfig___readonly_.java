/*
 * Supplies the single BRecordType for the readonly ServerKeepAliveConfig record. It is created at
 * class load, and the first get() fills in the enabled, pingInterval and pongTimeout fields under
 * the global type-initializing lock, sets no rest field type and hands loadAnnotations to
 * TypeInitializer.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047graphql_00581_0058ServerKeepAliveConfig___readonly_ {

    private _ballerina_0047graphql_00581_0058ServerKeepAliveConfig___readonly_() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType recordType = new BRecordType("(ballerina/graphql:1:ServerKeepAliveConfig & readonly)", "(ballerina/graphql:1:ServerKeepAliveConfig & readonly)", GraphqlModule.module, 33L, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);

        // Setting initialized here rather than in get() means the fast path opens only after this
        // type has been processed against the module's annotation data map.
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
            // This is checked again under the lock because another thread may have completed
            // loadAnnotations between the unlocked check and acquiring the lock.
            if (!initialized) {
                initializing = true;
                recordType.setFields(fields());
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047graphql_00581_0058ServerKeepAliveConfig___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return recordType;
    }

    /**
     * All three field types are predefined, so no other type holder is touched. The LinkedHashMap
     * keeps the field order as enabled, pingInterval, pongTimeout.
     */
    private static LinkedHashMap fields() {
        LinkedHashMap fields = new LinkedHashMap();
        fields.put("enabled", new BField(PredefinedTypes.TYPE_BOOLEAN, "enabled", 274877906977l));
        fields.put("pingInterval", new BField(PredefinedTypes.TYPE_DECIMAL, "pingInterval", 274877906977l));
        fields.put("pongTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "pongTimeout", 274877906977l));
        return fields;
    }
}
