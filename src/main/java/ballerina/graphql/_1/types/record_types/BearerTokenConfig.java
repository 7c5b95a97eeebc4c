/*
 * Holds the runtime record type BearerTokenConfig and fills it in lazily on the first get() call.
 * While holding the runtime's global type-initialization lock, get() installs a single string
 * field, token, leaves the record with no rest field, and then passes loadAnnotations to
 * TypeInitializer, which marks the type finished. Unlike the other config records, it sets no
 * default values.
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

public class BearerTokenConfig {

    private BearerTokenConfig() {
    }

    private volatile static boolean initialized = false;
    private volatile static boolean initializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap,type);
        // initialized becomes true only here, after annotation processing, so get() keeps taking
        // the locked path until this callback has run.
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if(!initialized) {
            // a thread already initializing this type gets it back unfinished instead of re-entering
            if (!initializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
                try {
                    if (!initialized) {
                        // This is set before addFields, so a lookup on the same thread that cycles
                        // back to this type returns early instead of rebuilding it.
                        initializing = true;
                        BRecordType type =BearerTokenConfig.type;
                        LinkedHashMap fields = new LinkedHashMap<>();
                        BearerTokenConfig.addFields(fields);
                        type.setFields(fields);
                        type.restFieldType = null;
                        TypeInitializer.loadTypeAnnotations(BearerTokenConfig::loadAnnotations);
                    }
                } finally {
                    TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
                }
            }
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        // The flag value given to token differs from the one used for every field in the other
        // config records.
        fields.put("token",new BField(PredefinedTypes.TYPE_STRING,"token",274877907201L));
    }

    public static final BRecordType type = new BRecordType("BearerTokenConfig","BearerTokenConfig",GraphqlModule.module,1L,true,6);
}
