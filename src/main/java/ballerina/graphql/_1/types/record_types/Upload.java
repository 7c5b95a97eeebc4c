/*
 * Builds the Upload record type: three string fields plus a byteStream field, set once by get()
 * under TypeInitializer's global lock. No default values are registered, so setDefaultValues is
 * never called here. The type counts as initialized only after loadAnnotations runs through
 * TypeInitializer.loadTypeAnnotations.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql.constants.array_types.ByteArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.IoErrorOrNull;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class Upload {
    private Upload() {
    }

    public static final BRecordType type;

    static {
        // Unlike TraceObserverContext and Unauthorized, this type is created with 1L as its flags
        // argument.
        type = new BRecordType("Upload", "Upload",
                               GraphqlModule.module, 1L, true, 0);
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {

        if (initialized) {
            return type;
        }
        // Re-entry from the thread doing the set-up returns the object as it stands, so a nested
        // get() does not run setFields a second time.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Fields are filled in once, under the global type lock
                type.setFields(new LinkedHashMap<>() {
                    {
                        // All four fields share one flag value, and none of them has a default.
                        put("fileName", new BField(PredefinedTypes.TYPE_STRING, "fileName", 274877907201L));
                        put("mimeType", new BField(PredefinedTypes.TYPE_STRING, "mimeType", 274877907201L));
                        put("encoding", new BField(PredefinedTypes.TYPE_STRING, "encoding", 274877907201L));
                        // byteStream is a stream whose element type is ByteArray.arrayType and
                        // whose second type argument is the type from IoErrorOrNull.get().
                        put("byteStream", new BField(
                                new BStreamType(ByteArray.arrayType, IoErrorOrNull.get()),
                                "byteStream", 274877907201L));
                    }
                });

                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(Upload::loadAnnotations);

            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }
}
