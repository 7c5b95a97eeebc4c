/*
 * Builds and caches the runtime record type for the readonly intersection of FileUserStoreConfig,
 * a record with no declared fields and no rest field type. get() fills the shared BRecordType
 * once, under the runtime's global type-initialization lock, then hands loadAnnotations to
 * TypeInitializer. That callback attaches annotations from the module's annotation map and sets
 * the initialized flag. The two volatile flags let later callers skip the lock, and let a thread
 * that is already initializing types read the half-built object.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047graphql_00581_0058FileUserStoreConfig___readonly_ {

    private _ballerina_0047graphql_00581_0058FileUserStoreConfig___readonly_() {

    }

    private static volatile boolean initialized = false;


    private static volatile boolean initializing = false;

    public static final BRecordType type = new BRecordType("(ballerina/graphql:1:FileUserStoreConfig & readonly)",
            "(ballerina/graphql:1:FileUserStoreConfig & readonly)", GraphqlModule.module, 0x0000000000000021L, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap,
                _ballerina_0047graphql_00581_0058FileUserStoreConfig___readonly_.type);
        // Set only after annotations are processed, so the fast path in get() never returns a type
        // whose annotations are missing.
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return _ballerina_0047graphql_00581_0058FileUserStoreConfig___readonly_.type;
        }
        // Re-entrant access during initialization returns the partially built type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return _ballerina_0047graphql_00581_0058FileUserStoreConfig___readonly_.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // The map is empty because this record declares no fields; setFields still runs so
                // the type is given an explicit empty field set.
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                _ballerina_0047graphql_00581_0058FileUserStoreConfig___readonly_.type.setFields(fields);
                _ballerina_0047graphql_00581_0058FileUserStoreConfig___readonly_.type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047graphql_00581_0058FileUserStoreConfig___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return _ballerina_0047graphql_00581_0058FileUserStoreConfig___readonly_.type;
    }
}
