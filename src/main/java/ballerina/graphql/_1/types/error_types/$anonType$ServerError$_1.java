/*
 * Lazily builds the shared errorType named $anonType$ServerError$_1, setting its detail type to
 * ServerErrorRecordType and attaching no type ids. get() does this once under TypeInitializer's
 * global lock. loadAnnotations, handed to TypeInitializer, processes annotations and is the only
 * place that sets initialized.
 */
package ballerina.graphql._1.types.error_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.record_types.ServerErrorRecordType;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.concurrent.locks.ReentrantLock;

public class $anonType$ServerError$_1 {
    
    private $anonType$ServerError$_1() {
    }
    
    private static volatile boolean initialized;
    
    /**
     * Lets the thread doing the setup get the partly built type back from a nested get().
     */
    private static volatile boolean initializing;
    
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, errorType);
        initialized = true;
        initializing = false;
    }
    
    public static final BErrorType errorType =
            new BErrorType("$anonType$ServerError$_1", GraphqlModule.module);
    
    public static BErrorType get() {
        if (initialized) {
            return errorType;
        }
        if (initializing) {
            ReentrantLock lock = TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;
            // A thread that does not own the lock skips this return and blocks at lock() until the
            // setup ends.
            if (lock.isHeldByCurrentThread()) {
                return errorType;
            }
        }
        ReentrantLock lock = TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;
        lock.lock();
        try {
            // Second test under the lock keeps the setup from running twice when threads race.
            if (!initialized) {
                initializing = true;
                BErrorType type = errorType;
                type.setDetailType(ServerErrorRecordType.get());
                TypeInitializer.loadTypeAnnotations($anonType$ServerError$_1::loadAnnotations);
            }
        } finally {
            // The unlock is in finally so that an exception in the setup still releases the global
            // type lock.
            lock.unlock();
        }
        return errorType;
    }
}
