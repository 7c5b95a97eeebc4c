/*
 * Defines the runtime record type for a readonly crypto TrustStore, with string path and password
 * fields in the same shape as the KeyStore record type. get() fills in those fields the first time
 * it runs, holding the global type-initializing lock. It then passes loadAnnotations to
 * TypeInitializer, which applies the annotation data and flips initialized.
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
public class _ballerina_0047crypto_00582_0058TrustStore___readonly_ {

    private static volatile boolean initialized = false;

    private static volatile boolean isInitializing = false;

    public static final BRecordType type;
    private _ballerina_0047crypto_00582_0058TrustStore___readonly_() {}

    static {
        type = new BRecordType("(ballerina/crypto:2:TrustStore & readonly)", "(ballerina/crypto:2:TrustStore & readonly)", GraphqlModule.module, 33L, true, 6);

    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        // This flag is cleared together with the setting of initialized, so a later nested check
        // cannot mistake a finished type for one that is still being built.
        initialized = true;
        isInitializing = false;
    }

    // Fills in the record's fields once, under the global type-initializing lock.
    public static BRecordType get() {
        if (initialized) {
            return type;
        }
        // Only the building thread passes here early. Another thread sees isHeldByCurrentThread as
        // false and waits at the lock until the fields are set.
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
                recordType.setFields(fields);

                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047crypto_00582_0058TrustStore___readonly_::loadAnnotations);
            }
        } finally {
            // Unlocking in finally keeps the global lock from staying held if the field setup
            // throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;

    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("path", new BField(PredefinedTypes.TYPE_STRING, "path", 274877907233L));
        fields.put("password", new BField(PredefinedTypes.TYPE_STRING, "password", 274877907233L));

    }
}
