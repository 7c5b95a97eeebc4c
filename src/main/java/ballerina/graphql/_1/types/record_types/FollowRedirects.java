/*
 * Lazily builds the record type FollowRedirects with fields enabled (boolean), maxCount (int) and
 * allowAuthHeaders (boolean), each paired with a default value. get() sets the fields, then the
 * default-value map, then a null rest field type, all while holding TypeInitializer's global lock.
 * It then passes loadAnnotations to TypeInitializer, and that callback sets initialized. The
 * default values come from the functionValue of three $r$FollowRedirects$r$ holders, one for each
 * field.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.$r$FollowRedirects$r$allowAuthHeaders;
import ballerina.graphql._1.identifiers.global_vars.$r$FollowRedirects$r$enabled;
import ballerina.graphql._1.identifiers.global_vars.$r$FollowRedirects$r$maxCount;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class FollowRedirects {

    private FollowRedirects() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType("FollowRedirects", "FollowRedirects",
            GraphqlModule.module, 1L, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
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
            if (!initialized) {
                initializing = true;
                BRecordType recordTypeRef = recordType;
                LinkedHashMap fields = new LinkedHashMap();
                addFields(fields);
                recordTypeRef.setFields(fields);
                // Defaults are built in a separate map and set only after the fields, so every
                // default key names a field that already exists.
                LinkedHashMap map = new LinkedHashMap();
                addDefaultValues(map);
                recordTypeRef.setDefaultValues(map);
                recordTypeRef.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(FollowRedirects::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /**
     * All three fields share one flag value, which no other record in this package uses.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("enabled", new BField(PredefinedTypes.TYPE_BOOLEAN, "enabled", 274877906945L));
        fields.put("maxCount", new BField(PredefinedTypes.TYPE_INT, "maxCount", 274877906945L));
        fields.put("allowAuthHeaders", new BField(PredefinedTypes.TYPE_BOOLEAN, "allowAuthHeaders", 274877906945L));
    }

    /**
     * Each key is one of the three field names from addFields, listed here in the reverse order of
     * the fields. Each value is the functionValue of the holder named after that field.
     */
    private static void addDefaultValues(LinkedHashMap map) {
        map.put("allowAuthHeaders", $r$FollowRedirects$r$allowAuthHeaders.functionValue);
        map.put("maxCount", $r$FollowRedirects$r$maxCount.functionValue);
        map.put("enabled", $r$FollowRedirects$r$enabled.functionValue);
    }

}
