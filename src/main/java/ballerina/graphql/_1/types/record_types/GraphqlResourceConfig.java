/*
 * Builds the runtime record type for resource-level configuration with four fields: a read-only
 * interceptors field, a string prefetchMethodName, a ServerCacheConfig cacheConfig and an int
 * complexity. Only interceptors gets a default, taken from a global variable class. As in the
 * other records here, get() fills the shared type under the global type-initializing lock and uses
 * the initializing flag to guard against same-thread re-entry. Setting initialized is left to
 * loadAnnotations, which get() registers with TypeInitializer as its last step.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ServerCacheConfig;
import ballerina.graphql.constants.union_types.InterceptorOrArrayUnion;
import ballerina.graphql.constants.union_types.ReadonlyInterceptorOrArrayUnion;
import ballerina.graphql._1.identifiers.global_vars.$GraphqlResourceConfig_$r$GraphqlResourceConfig$r$interceptors;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class GraphqlResourceConfig {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType("GraphqlResourceConfig", "GraphqlResourceConfig", GraphqlModule.module, 1, true, 0);

    private GraphqlResourceConfig() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // While the build below is running on this thread, nested getters such as
        // ServerCacheConfig.get() may call back here; they receive the type as it stands so far.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BRecordType recordType2 = recordType;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                recordType2.setFields(fields);
                LinkedHashMap defaults = new LinkedHashMap<>();
                addDefaultValues(defaults);
                recordType2.setDefaultValues(defaults);
                // No rest field type, so only the four fields from addFields are described.
                recordType2.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(GraphqlResourceConfig::loadAnnotations);
            }
            return recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // The interceptors type is an intersection of InterceptorOrArrayUnion with readonly, so a
        // value has to belong to both. ReadonlyInterceptorOrArrayUnion is passed as the
        // intersection's reference type.
        Module module = GraphqlModule.module;
        Type[] typeArr = new Type[2];
        // This call may build the union type on first use; that happens while this class holds the
        // lock and has initializing set.
        typeArr[0] = InterceptorOrArrayUnion.get();
        typeArr[1] = PredefinedTypes.TYPE_READONLY;
        // A new intersection object is created each time addFields runs. Its flag value,
        // 274877906977L, differs from that of the three fields below, which have no defaults.
        fields.put("interceptors", new BField(new BIntersectionType("", module, typeArr, (IntersectableReferenceType) ReadonlyInterceptorOrArrayUnion.get(), 0, true), "interceptors", 274877906977L));
        fields.put("prefetchMethodName", new BField(PredefinedTypes.TYPE_STRING, "prefetchMethodName", 274877911041L));
        // ServerCacheConfig.get() can run its own lazy build nested inside this one, which the
        // reentrant global lock allows.
        fields.put("cacheConfig", new BField(ServerCacheConfig.get(), "cacheConfig", 274877911041L));
        fields.put("complexity", new BField(PredefinedTypes.TYPE_INT, "complexity", 274877911041L));
    }

    private static void addDefaultValues(LinkedHashMap defaults) {
        // interceptors is the only key here; the other three fields are left without defaults.
        defaults.put("interceptors", $GraphqlResourceConfig_$r$GraphqlResourceConfig$r$interceptors.resourceConfigInterceptors);
    }
}
