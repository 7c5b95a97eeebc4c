/*
 * Describes the read-only record type pairing a file user-store config with scopes, built lazily
 * on the first get() call. fileUserStoreConfig is the FileUserStoreConfig type intersected with
 * readonly, with the read-only record class in this package as its effective type. scopes is a
 * string or string array intersected with readonly. get() builds these under the global type lock
 * and passes loadAnnotations to TypeInitializer, which sets the initialized flag.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrReadonlyStringArrayUnion;
import ballerina.graphql.constants.union_types.StringOrStringArrayUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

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
import java.util.Map;

public class _ballerina_0047graphql_00581_0058FileUserStoreConfigWithScopes___readonly_ {
    /**
     * Exists from class load, so the re-entrant branch can hand out this object while
     * fileUserStoreConfig's own type is still being resolved.
     */
    public static final BRecordType recordType =
            new BRecordType("(ballerina/graphql:1:FileUserStoreConfigWithScopes & readonly)",
                    "(ballerina/graphql:1:FileUserStoreConfigWithScopes & readonly)", GraphqlModule.module, 33, true,
                    6);

    private _ballerina_0047graphql_00581_0058FileUserStoreConfigWithScopes___readonly_() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    /**
     * Both fields call other get() methods, so building this type can start the initialization of
     * those types on the same thread, inside this lock.
     */
    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }

        // re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after acquiring the lock, since a thread that waited here may find the
            // type already built and must not rebuild it.
            if (!initialized) {
                initializing = true;
                Map<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047graphql_00581_0058FileUserStoreConfigWithScopes___readonly_::loadAnnotations);
            }
        } finally {
            // The finally block releases the global lock even if a nested get() call throws, so
            // other type initializations are not blocked.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static void addFields(Map<String, Field> fields) {
        // _ballerina_0047graphql_00581_0058FileUserStoreConfig___readonly_.get() runs its own lazy
        // build while this thread holds the global lock. If that build leads back here, the
        // re-entrant branch returns this partly built record.
        fields.put("fileUserStoreConfig",
                new BField(new BIntersectionType("",
                        GraphqlModule.module, new Type[]{
                        ballerina.graphql._1.constants.type_ref_types.FileUserStoreConfig.get(),
                        PredefinedTypes.TYPE_READONLY},
                        (IntersectableReferenceType) _ballerina_0047graphql_00581_0058FileUserStoreConfig___readonly_.get(), 6, true),
                        "fileUserStoreConfig", 274877907233L));
        // The base union is StringOrStringArrayUnion, and StringOrReadonlyStringArrayUnion is
        // given as the effective type, so an array in scopes must be readonly.
        fields.put("scopes",
                new BField(new BIntersectionType("",
                        GraphqlModule.module,
                        new Type[]{StringOrStringArrayUnion.get(), PredefinedTypes.TYPE_READONLY},
                        (IntersectableReferenceType) StringOrReadonlyStringArrayUnion.get(), 6, true), "scopes",
                        274877911073L));
    }
}
