/*
 * Describes the runtime record type for a readonly parser Location, which holds integer line and
 * column fields. The record shell is made when the class loads, and get() adds the two fields the
 * first time it runs, under the global type-initializing lock. get() then hands loadAnnotations to
 * TypeInitializer, which applies the annotation data and flags the type as initialized.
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

@SuppressWarnings("unchecked")
public class _ballerina_0047graphql_0046parser_00581_0058Location___readonly_ {

    private static volatile boolean initialized = false;

    private static volatile boolean isInitializing = false;

    /**
     * The field is public and final, but the record's fields are empty until get() has run at
     * least once.
     */
    public static final BRecordType type;
    private _ballerina_0047graphql_0046parser_00581_0058Location___readonly_() {}

    static {
        type = new BRecordType("(ballerina/graphql.parser:1:Location & readonly)", "(ballerina/graphql.parser:1:Location & readonly)", GraphqlModule.module, 33L, true, 6);

    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        isInitializing = false;
    }

    // Fills in the record's fields once, under the global type-initializing lock.
    public static BRecordType get() {
        if (initialized) {
            return type;
        }
        if (isInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                isInitializing = true;
                BRecordType recordType = type;

                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                // setFields is called after addFields completes, so the record receives the whole
                // map in one step.
                recordType.setFields(fields);

                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047graphql_0046parser_00581_0058Location___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;

    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("line", new BField(PredefinedTypes.TYPE_INT, "line", 274877907233L));
        // column is put after line in the map, which fixes their field order.
        fields.put("column", new BField(PredefinedTypes.TYPE_INT, "column", 274877907233L));

    }
}
