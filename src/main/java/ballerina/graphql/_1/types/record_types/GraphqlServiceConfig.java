/*
 * Defines the runtime record type for service-level GraphQL configuration. Its fourteen fields
 * cover query depth, auth, context init, CORS, Graphiql, a schema string, interceptors, the
 * introspection and validation switches, cache, field cache, query complexity and document cache
 * settings, and keep-alive. Eight of these fields take defaults from global variable classes. Many
 * field types come from other type getters, so the first get() here can trigger nested lazy
 * builds, all under the same reentrant global lock. The initializing flag lets a same-thread call
 * back into get() return the partly built type. loadAnnotations, registered last, applies the
 * annotation data and sets initialized.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.array_types.t60;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ContextInit;
import ballerina.graphql._1.constants.type_ref_types.DocumentCacheConfig;
import ballerina.graphql._1.constants.type_ref_types.QueryComplexityConfig;
import ballerina.graphql._1.constants.type_ref_types.ServerCacheConfig;
import ballerina.graphql.constants.union_types.InterceptorOrArrayUnion;
import ballerina.graphql.constants.union_types.ReadonlyInterceptorOrArrayUnion;
import ballerina.graphql.constants.union_types.ServerCacheConfigOrNullUnion;
import ballerina.graphql._1.identifiers.global_vars.$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$contextInit;
import ballerina.graphql._1.identifiers.global_vars.$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$fieldCacheConfig;
import ballerina.graphql._1.identifiers.global_vars.$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$graphiql;
import ballerina.graphql._1.identifiers.global_vars.$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$interceptors;
import ballerina.graphql._1.identifiers.global_vars.$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$introspection;
import ballerina.graphql._1.identifiers.global_vars.$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$keepAlive;
import ballerina.graphql._1.identifiers.global_vars.$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$schemaString;
import ballerina.graphql._1.identifiers.global_vars.$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$validation;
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

public class GraphqlServiceConfig {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Allocated up front so the same instance can be handed out, even in the middle of a build,
     * before get() has set its fields.
     */
    public static final BRecordType recordType = new BRecordType("GraphqlServiceConfig", "GraphqlServiceConfig", GraphqlModule.module, 1, true, 0);

    private GraphqlServiceConfig() {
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
        // Needed here because the field getters below run while this thread holds the lock and has
        // initializing set.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked after acquiring the lock so that a waiting thread does not overwrite
            // fields that another thread has already set.
            if (!initialized) {
                initializing = true;
                BRecordType recordType2 = recordType;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                recordType2.setFields(fields);
                LinkedHashMap defaults = new LinkedHashMap<>();
                addDefaultValues(defaults);
                recordType2.setDefaultValues(defaults);
                // Left without a rest field type, so the record is limited to the fourteen fields
                // from addFields.
                recordType2.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(GraphqlServiceConfig::loadAnnotations);
            }
            return recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * The flag values line up with addDefaultValues. contextInit, graphiql, introspection,
     * validation and keepAlive use 274877906945L, and schemaString, interceptors and
     * fieldCacheConfig use 274877906977L; all eight have defaults. The six fields using
     * 274877911041L have none.
     */
    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put("maxQueryDepth", new BField(PredefinedTypes.TYPE_INT, "maxQueryDepth", 274877911041L));
        // The type of auth is read from the static field t of t60, not through a get() getter like
        // the other non-predefined field types.
        fields.put("auth", new BField(t60.t, "auth", 274877911041L));
        fields.put("contextInit", new BField(ContextInit.get(), "contextInit", 274877906945L));
        fields.put("cors", new BField(ballerina.graphql._1.constants.type_ref_types.CorsConfig.get(), "cors", 274877911041L));
        // Written with its full path: this Graphiql is the type_ref_types getter, not the
        // record_types.Graphiql class in this package.
        fields.put("graphiql", new BField(ballerina.graphql._1.constants.type_ref_types.Graphiql.get(), "graphiql", 274877906945L));
        fields.put("schemaString", new BField(PredefinedTypes.TYPE_STRING, "schemaString", 274877906977L));
        Module module = GraphqlModule.module;
        Type[] typeArr = new Type[2];
        typeArr[0] = InterceptorOrArrayUnion.get();
        typeArr[1] = PredefinedTypes.TYPE_READONLY;
        // The same construction as interceptors in GraphqlResourceConfig: InterceptorOrArrayUnion
        // intersected with readonly, with ReadonlyInterceptorOrArrayUnion as the reference type.
        fields.put("interceptors", new BField(new BIntersectionType("", module, typeArr, (IntersectableReferenceType) ReadonlyInterceptorOrArrayUnion.get(), 0, true), "interceptors", 274877906977L));
        fields.put("introspection", new BField(PredefinedTypes.TYPE_BOOLEAN, "introspection", 274877906945L));
        fields.put("validation", new BField(PredefinedTypes.TYPE_BOOLEAN, "validation", 274877906945L));
        fields.put("cacheConfig", new BField(ServerCacheConfig.get(), "cacheConfig", 274877911041L));
        // Unlike cacheConfig above, this field is typed by ServerCacheConfigOrNullUnion and
        // receives a default.
        fields.put("fieldCacheConfig", new BField(ServerCacheConfigOrNullUnion.get(), "fieldCacheConfig", 274877906977L));
        fields.put("queryComplexityConfig", new BField(QueryComplexityConfig.get(), "queryComplexityConfig", 274877911041L));
        fields.put("documentCacheConfig", new BField(DocumentCacheConfig.get(), "documentCacheConfig", 274877911041L));
        fields.put("keepAlive", new BField(ballerina.graphql._1.constants.type_ref_types.ServerKeepAliveConfig.get(), "keepAlive", 274877906945L));
    }

    /**
     * Keys are inserted in a different order from addFields, and every key here names a field
     * added there. Field order comes from the fields LinkedHashMap, not from this map.
     */
    private static void addDefaultValues(LinkedHashMap defaults) {
        defaults.put("keepAlive", $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$keepAlive.serviceConfigKeepAlive);
        defaults.put("introspection", $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$introspection.serviceConfigIntrospection);
        defaults.put("graphiql", $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$graphiql.serviceConfigGraphiql);
        defaults.put("contextInit", $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$contextInit.serviceConfigContextInit);
        defaults.put("fieldCacheConfig", $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$fieldCacheConfig.serviceConfigFieldCacheConfig);
        defaults.put("schemaString", $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$schemaString.serviceConfigSchemaString);
        defaults.put("validation", $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$validation.serviceConfigValidation);
        defaults.put("interceptors", $GraphqlServiceConfig_$r$GraphqlServiceConfig$r$interceptors.serviceConfigInterceptors);
    }
}
