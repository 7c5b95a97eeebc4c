/*
 * Builds an anonymous record type with the same shape as RecordType0, meaning no named fields and
 * an anydata rest field, but registered under its own internal name, so the two are separate type
 * objects. The first get() completes it under the global type-initialization lock. loadAnnotations
 * then applies the annotation data and sets loaded.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class RecordType1 {

    private RecordType1() {}

    public static final BRecordType type;

    static {
        type = new BRecordType(
            "record {| anydata...; |}",
            "$anonType$_1",
            GraphqlModule.module,
            2049L,
            false,
            6
        );
    }

    private static volatile boolean loaded, loading;

    public static BRecordType get() {
        // The fast path without the lock is valid because loaded is volatile and is set only by
        // loadAnnotations.
        if (loaded) {
            return type;
        }
        // A re-entrant call from the initializing thread gets the partly built type.
        if (!loading || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                // Rechecked under the lock, so a thread that waited while another completed the
                // build does not redo it.
                if (!loaded) {
                    loading = true;
                    BRecordType type = RecordType1.type;
                    type.setFields(new LinkedHashMap<>());
                    type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                    TypeInitializer.loadTypeAnnotations(() -> loadAnnotations());
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
        }
        return type;
    }

    /**
     * Clearing loading after setting loaded ends the window in which re-entrant calls on the
     * building thread receive the partial type.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(
            $annotation_data.annotationDataMap,
            type
        );
        loaded = true;
        loading = false;
    }
}
