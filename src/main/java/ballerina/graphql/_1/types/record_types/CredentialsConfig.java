/*
 * Lazily builds the runtime record type CredentialsConfig with two string fields, username and
 * password, and returns the one shared instance. get() fills in recordType while holding
 * TypeInitializer's global lock, then passes loadAnnotations to TypeInitializer as the annotation
 * step. That callback applies the annotation data and only then sets initialized. The two volatile
 * flags let later callers return without locking. They also let the thread that is still building
 * the type get the unfinished instance back if it calls get() again.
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

public class CredentialsConfig {

    /**
     * The private constructor blocks instances; everything here is static and shared.
     */
    private CredentialsConfig() {
    }

    /**
     * Only loadAnnotations sets this flag, so the lock-free return in get() opens only after
     * annotations have been applied.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Created when the class loads but with no fields until get() runs, so code that reads this
     * field directly can see it empty.
     */
    public static final BRecordType recordType = new BRecordType("CredentialsConfig", "CredentialsConfig",
            GraphqlModule.module, 1L, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        // initialized is set after processAnnotations, so a caller on the fast path never sees the
        // type without its annotations.
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // re-entrant call while this thread is still initializing the type
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished initializing
            // while this one waited to acquire it.
            if (!initialized) {
                initializing = true;
                BRecordType recordTypeRef = recordType;
                LinkedHashMap fields = new LinkedHashMap();
                addFields(fields);
                recordTypeRef.setFields(fields);
                recordTypeRef.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(CredentialsConfig::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /**
     * LinkedHashMap keeps put order, so the record lists username before password; both fields
     * share one flag value.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("username", new BField(PredefinedTypes.TYPE_STRING, "username", 274877907201L));
        fields.put("password", new BField(PredefinedTypes.TYPE_STRING, "password", 274877907201L));
    }

}
