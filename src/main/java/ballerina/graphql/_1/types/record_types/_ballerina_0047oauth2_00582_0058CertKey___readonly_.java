/*
 * Supplies the read-only oauth2 CertKey record type with three string fields: certFile, keyFile
 * and keyPassword. The BRecordType is created empty, and get() fills it once under
 * TypeInitializer's global lock. loaded becomes true only when loadAnnotations applies the data
 * from $annotation_data after TypeInitializer.loadTypeAnnotations calls it.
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

public class _ballerina_0047oauth2_00582_0058CertKey___readonly_ {
    private static volatile boolean loaded;
    private static volatile boolean loading;

    private _ballerina_0047oauth2_00582_0058CertKey___readonly_() {
    }

    public static final BRecordType recordType = new BRecordType("(ballerina/oauth2:2:CertKey & readonly)", "(ballerina/oauth2:2:CertKey & readonly)", GraphqlModule.module, 33, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        loaded = true;
        loading = false;
    }

    // Lazily fills in the record's fields under the global type-initialization lock.
    public static BRecordType get() {
        if (loaded) {
            return recordType;
        }

        // A re-entrant call from the thread doing the build returns the record as it is rather
        // than starting another build.
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock so that two threads racing past the fast path do not both
            // add fields.
            if (!loaded) {
                loading = true;
                BRecordType t = recordType;
                LinkedHashMap fields = new LinkedHashMap();
                addFields(fields);
                t.setFields(fields);
                t.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047oauth2_00582_0058CertKey___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        // certFile and keyFile share one flag value, while keyPassword uses a different one. Each
        // value is passed to BField as written. All three fields are plain strings, so no
        // read-only intersection is built.
        fields.put("certFile", new BField(PredefinedTypes.TYPE_STRING, "certFile", 274_877_907_233L));
        fields.put("keyFile", new BField(PredefinedTypes.TYPE_STRING, "keyFile", 274_877_907_233L));
        fields.put("keyPassword", new BField(PredefinedTypes.TYPE_STRING, "keyPassword", 274_877_911_073L));
    }
}
