/*
 * Builds the runtime record type for "__InputValue & readonly" with name, description, type and
 * defaultValue fields. The record object exists from class load. get() adds its fields once under
 * the global type-initializing lock and registers loadAnnotations, which sets the shared
 * initialized flag and clears initializing. The type field nests a call to the "__Type & readonly"
 * holder while this build is running, and the re-entrant early return in get() covers that.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047graphql_00581_0058__InputValue___readonly_ {

    private static volatile boolean initializing = false;

    /**
     * Guards the lock-free return in get(). It stays false until the annotation callback has run.
     */
    private static volatile boolean initialized = false;

    private _ballerina_0047graphql_00581_0058__InputValue___readonly_() {}

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    public static final BRecordType recordType = new BRecordType("(ballerina/graphql:1:__InputValue & readonly)", "(ballerina/graphql:1:__InputValue & readonly)", GraphqlModule.module, 0x21L, true, 6);
    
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
            // Checked again after taking the lock, so a thread that waited while another finished
            // the build skips the build.
            if (!initialized) {
                initializing = true;

                BRecordType recordTypeLocal = recordType;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                recordTypeLocal.setFields(fields);
                recordTypeLocal.restFieldType = null;
                // initialized becomes true only when TypeInitializer runs this callback. Until
                // then, later callers still take the lock.
                TypeInitializer.loadTypeAnnotations(_ballerina_0047graphql_00581_0058__InputValue___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 0x4000000121L));
        fields.put("description", new BField(StringOrNullUnionType.get(), "description", 0x4000000021L));
        // An intersection of the __Type reference with readonly. Its effective type comes from the
        // readonly __Type record holder, fetched while this record is still being built.
        fields.put("type", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{ballerina.graphql._1.constants.type_ref_types.__Type.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Type___readonly_.get(), 6, true), "type", 0x4000000121L));
        // The default value is held as string-or-nil, the same union used for description.
        fields.put("defaultValue", new BField(StringOrNullUnionType.get(), "defaultValue", 0x4000000021L));
    }
}
