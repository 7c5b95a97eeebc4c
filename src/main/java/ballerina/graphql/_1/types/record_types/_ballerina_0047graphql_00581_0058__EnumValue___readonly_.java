/*
 * Builds the runtime record type for "__EnumValue & readonly" in the graphql module, with fields
 * name, description, isDeprecated and deprecationReason. recordType is created without fields when
 * the class loads. get() fills the fields once under the global type-initializing lock and
 * registers loadAnnotations, which marks the type as initialized. No field here refers to another
 * record type from this package, so the build makes no nested record get() calls.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047graphql_00581_0058__EnumValue___readonly_ {

    private static volatile boolean initializing = false;

    /**
     * Becomes true only inside loadAnnotations; until then, every call to get() goes through the
     * locked path.
     */
    private static volatile boolean initialized = false;

    private _ballerina_0047graphql_00581_0058__EnumValue___readonly_() {}

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    public static final BRecordType recordType = new BRecordType("(ballerina/graphql:1:__EnumValue & readonly)", "(ballerina/graphql:1:__EnumValue & readonly)", GraphqlModule.module, 0x21L, true, 6);
    
    public static BRecordType get () {
        if (initialized) {
            return recordType;
        }
        // Re-entrant call from the thread that is still building the fields.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // Set before the fields are built, so any nested get() on this thread during the
                // build returns the partial type and does not rebuild it.
                initializing = true;

                BRecordType recordTypeLocal = recordType;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                recordTypeLocal.setFields(fields);
                recordTypeLocal.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047graphql_00581_0058__EnumValue___readonly_::loadAnnotations);
            }
        } finally {
            // Released in finally, so the global lock shared by all types is freed even if
            // building the fields throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        // The fields go into a LinkedHashMap, so the order of the put calls here is the order the
        // record type reports.
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 0x4000000121L));
        fields.put("description", new BField(StringOrNullUnionType.get(), "description", 0x4000000021L));
        fields.put("isDeprecated", new BField(PredefinedTypes.TYPE_BOOLEAN, "isDeprecated", 0x4000000021L));
        fields.put("deprecationReason", new BField(StringOrNullUnionType.get(), "deprecationReason", 0x4000000021L));
    }
}
