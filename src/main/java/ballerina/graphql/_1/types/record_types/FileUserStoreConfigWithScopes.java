/*
 * Lazily builds the record type FileUserStoreConfigWithScopes, which pairs a fileUserStoreConfig
 * field with a scopes field typed by StringOrStringArrayUnion. get() fills the fields and sets the
 * immutable type while holding TypeInitializer's global lock. The immutable type intersects this
 * type's reference with readonly. After that, loadAnnotations is handed to TypeInitializer and is
 * the only code that sets initialized. Building this type calls the get() of several other types.
 * Each of those runs on this thread while it holds the lock and has initializing set.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrStringArrayUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class FileUserStoreConfigWithScopes {

    private FileUserStoreConfigWithScopes() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType recordType =
            new BRecordType("FileUserStoreConfigWithScopes", "FileUserStoreConfigWithScopes",
                    GraphqlModule.module, 1L, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        // Once initialized, callers return here without touching the lock.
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
                // addFields itself calls the get() of two other types, so their initialization can
                // happen inside this one.
                addFields(fields);
                recordTypeRef.setFields(fields);
                recordTypeRef.restFieldType = null;
                Module module = GraphqlModule.module;
                Type[] tsc = new Type[2];
                // The fully qualified name picks the type reference rather than this class, which
                // has the same simple name.
                tsc[0] = ballerina.graphql._1.constants.type_ref_types.FileUserStoreConfigWithScopes.get();
                tsc[1] = PredefinedTypes.TYPE_READONLY;
                recordTypeRef.setImmutableType(new BIntersectionType("", module, tsc,
                        (IntersectableReferenceType)
                                _ballerina_0047graphql_00581_0058FileUserStoreConfigWithScopes___readonly_.get(),
                        6, true));
                // Annotations come last, after the fields and immutable type exist, and their
                // callback is what marks the type ready.
                TypeInitializer.loadTypeAnnotations(FileUserStoreConfigWithScopes::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        // The field type is the FileUserStoreConfig type reference from type_ref_types, not the
        // record class FileUserStoreConfig in this package.
        fields.put("fileUserStoreConfig",
                new BField(ballerina.graphql._1.constants.type_ref_types.FileUserStoreConfig.get(),
                "fileUserStoreConfig", 274877907201L));
        // scopes has a different flag value from fileUserStoreConfig.
        fields.put("scopes", new BField(StringOrStringArrayUnion.get(), "scopes", 274877911041L));
    }

}
