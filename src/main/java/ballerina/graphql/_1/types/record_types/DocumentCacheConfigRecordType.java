/*
 * Describes the closed record with a boolean enabled and an int maxSize as a runtime type, with
 * defaults and a readonly counterpart. get builds it once under the TypeInitializer lock. It fills
 * the ordered field map, attaches the default-value functions, clears the rest field, links an
 * immutable intersection type and finally registers loadAnnotations. The immutable step calls get
 * on this class again, which relies on the re-entrant check to return early.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.DocumentCacheConfigEnabledDefault;
import ballerina.graphql._1.identifiers.global_vars.DocumentCacheConfigMaxSizeDefault;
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

public class DocumentCacheConfigRecordType {

    public static final BRecordType type;

    private DocumentCacheConfigRecordType() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    static {
        // The {| ... |} syntax in the type name marks a closed record, which get reflects by
        // setting no rest field type.
        type = new BRecordType("record {| boolean enabled; int maxSize; |}", "$anonType$DocumentCacheConfig$_0", GraphqlModule.module, 2049L,  true, 6);
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) return type;
        // Re-entrant call while this thread is still setting up the type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return type;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // A LinkedHashMap keeps fields in insertion order: enabled first, then maxSize.
                LinkedHashMap fields = new LinkedHashMap();
                addFields(fields);
                type.setFields(fields);
                // Defaults are keyed by field name and map to the function objects held in global
                // vars, not to plain values.
                LinkedHashMap defaultValues = new LinkedHashMap();
                addDefaultValues(defaultValues);
                type.setDefaultValues(defaultValues);
                // Null rest type: the record accepts no fields beyond enabled and maxSize.
                type.restFieldType = null;
                // The inner get() re-enters this method. initializing is already true and this
                // thread holds the lock, so it returns the half-built type at once rather than
                // recursing. The immutable type is therefore the intersection of this same record
                // with readonly, referring to the holder ReadonlyDocumentCacheConfigRecordType.
                type.setImmutableType(new BIntersectionType("", GraphqlModule.module, new Type[]{get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) ReadonlyDocumentCacheConfigRecordType.get(), 6, true));
                TypeInitializer.loadTypeAnnotations(DocumentCacheConfigRecordType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap map) {
        map.put("enabled", new BField(PredefinedTypes.TYPE_BOOLEAN, "enabled", 274877906945L));
        map.put("maxSize", new BField(PredefinedTypes.TYPE_INT, "maxSize", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap map) {
        // Inserted in a different order from the fields. That is harmless because entries are
        // looked up by field name.
        map.put("maxSize", DocumentCacheConfigMaxSizeDefault.maxSizeFunction);
        map.put("enabled", DocumentCacheConfigEnabledDefault.enabledFunction);
    }
}
