package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * The open record {@code record {}} named "$anonType$return$processExecuteWithType$_0": no declared fields and an anydata rest field.
 * It is the record member of the return type of processExecuteWithType.
 */
public class $anonType$return$processExecuteWithType$_0 {

    /**
     * Volatile, so the lock-free first check in get() sees a setup completed by another thread.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Created empty when the class loads. The rest type is set only in get(), so obtain the type
     * through get().
     */
    public static final BRecordType recordType = new BRecordType(
        "record {| anydata...; |}",
        "$anonType$return$processExecuteWithType$_0",
        GraphqlModule.module,
        2049L,
        false,
        6
    );

    private $anonType$return$processExecuteWithType$_0() {}

    /**
     * Marks setup finished once annotations are loaded; before that, get() locks and checks again.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // Re-entrant call from the same thread while the type is still being set up
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Another thread may have finished setup while this one waited for the lock.
            if (initialized) {
                return recordType;
            }
            // Must come before the setup steps, so a call back into get() from this thread returns
            // the partly built instance instead of rebuilding it.
            initializing = true;
            recordType.setFields(new LinkedHashMap<>());
            // Any field name is accepted, as long as the value is anydata.
            recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
            TypeInitializer.loadTypeAnnotations($anonType$return$processExecuteWithType$_0::loadAnnotations);
            return recordType;
        } finally {
            // Released even if setup throws. initialized then stays false, so the following get()
            // performs setup again.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
