/*
 * Builds the runtime description of the Ballerina record type ListenerConfiguration. A single
 * BRecordType is created empty when the class loads and is filled in lazily on the first call to
 * get(). That call takes the global type-initializing lock, fills the fields and default-value
 * entries through set$recordType, then hands loadAnnotations to TypeInitializer. Only that
 * callback marks the type as initialized. All twelve fields have a default entry and share one
 * flag value.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.HttpVersionUnionTypeC;
import ballerina.graphql.constants.union_types.ListenerSecureSocketOrNullUnionType;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.$r$ListenerConfiguration$r$gracefulStopTimeout;
import ballerina.graphql._1.identifiers.global_vars.$r$ListenerConfiguration$r$host;
import ballerina.graphql._1.identifiers.global_vars.$r$ListenerConfiguration$r$http1Settings;
import ballerina.graphql._1.identifiers.global_vars.$r$ListenerConfiguration$r$http2InitialWindowSize;
import ballerina.graphql._1.identifiers.global_vars.$r$ListenerConfiguration$r$httpVersion;
import ballerina.graphql._1.identifiers.global_vars.$r$ListenerConfiguration$r$minIdleTimeInStaleState;
import ballerina.graphql._1.identifiers.global_vars.$r$ListenerConfiguration$r$requestLimits;
import ballerina.graphql._1.identifiers.global_vars.$r$ListenerConfiguration$r$secureSocket;
import ballerina.graphql._1.identifiers.global_vars.$r$ListenerConfiguration$r$server;
import ballerina.graphql._1.identifiers.global_vars.$r$ListenerConfiguration$r$socketConfig;
import ballerina.graphql._1.identifiers.global_vars.$r$ListenerConfiguration$r$timeBetweenStaleEviction;
import ballerina.graphql._1.identifiers.global_vars.$r$ListenerConfiguration$r$timeout;
import ballerina.http._2.constants.type_ref_types.ServerSocketConfig;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ListenerConfiguration {
    /**
     * Exists from class load but has no fields until set$recordType runs, so code that needs a
     * populated type should go through get() rather than read this field directly.
     */
    public static final BRecordType recordType = new BRecordType("ListenerConfiguration", "ListenerConfiguration", GraphqlModule.module, 1L, true, 6);

    /**
     * Set only by loadAnnotations. It is volatile so that a thread taking the lock-free path in
     * get() sees a write made by another thread under the lock.
     */
    private static volatile boolean initialized = false;

    private ListenerConfiguration() {
    }

    /**
     * True from the start of building until loadAnnotations finishes, which lets the building
     * thread get the half-built type back instead of building it twice.
     */
    private static volatile boolean initializing = false;

    public static void loadAnnotations() {
        // Annotations are applied only after fields and defaults are in place, and both flags
        // change only after this call returns.
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Re-entrant call while this thread is still building the type
            return recordType;
        } else {
            // Double-checked: another thread may have finished the type while this one waited, so
            // initialized is tested again once the lock is held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                if (!initialized) {
                    initializing = true;
                    // Building fields calls get() on other types such as ListenerHttp1Settings. If
                    // one of those leads back here, the re-entrant branch above returns this same
                    // object. Without that branch the thread would take the reentrant lock again
                    // and start building a second time.
                    set$recordType(recordType);
                    TypeInitializer.loadTypeAnnotations(ListenerConfiguration::loadAnnotations);
                }
            } finally {
                // Released in finally, so a failure while building does not leave later callers
                // blocked on the global lock.
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
            return recordType;
        }
    }

    private static void set$recordType(BRecordType recordType) {
        // LinkedHashMap keeps entries in insertion order, so the field order is the order of the
        // put calls in addFields.
        LinkedHashMap fields = new LinkedHashMap<>();
        addFields(fields);
        recordType.setFields(fields);
        LinkedHashMap defaultValues = new LinkedHashMap<>();
        addDefaultValues(defaultValues);
        recordType.setDefaultValues(defaultValues);
        recordType.restFieldType = null;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("host", new BField(PredefinedTypes.TYPE_STRING, "host", 274877906945L));
        fields.put("http1Settings", new BField(ballerina.http._2.constants.type_ref_types.ListenerHttp1Settings.get(), "http1Settings", 274877906945L));
        fields.put("secureSocket", new BField(ListenerSecureSocketOrNullUnionType.get(), "secureSocket", 274877906945L));
        fields.put("httpVersion", new BField(HttpVersionUnionTypeC.get(), "httpVersion", 274877906945L));
        fields.put("timeout", new BField(PredefinedTypes.TYPE_DECIMAL, "timeout", 274877906945L));
        fields.put("server", new BField(StringOrNullUnionType.get(), "server", 274877906945L));
        fields.put("requestLimits", new BField(ballerina.http._2.constants.type_ref_types.RequestLimitConfigs.get(), "requestLimits", 274877906945L));
        fields.put("gracefulStopTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "gracefulStopTimeout", 274877906945L));
        fields.put("socketConfig", new BField(ServerSocketConfig.get(), "socketConfig", 274877906945L));
        fields.put("http2InitialWindowSize", new BField(PredefinedTypes.TYPE_INT, "http2InitialWindowSize", 274877906945L));
        fields.put("minIdleTimeInStaleState", new BField(PredefinedTypes.TYPE_DECIMAL, "minIdleTimeInStaleState", 274877906945L));
        fields.put("timeBetweenStaleEviction", new BField(PredefinedTypes.TYPE_DECIMAL, "timeBetweenStaleEviction", 274877906945L));
    }

    /**
     * Keys must match field names in addFields. The order here differs from the field order; only
     * the key ties a default to its field. Each value is read from a functionValue field on its
     * holder class and stored as it is, without being invoked.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("http2InitialWindowSize", $r$ListenerConfiguration$r$http2InitialWindowSize.functionValue);
        defaultValues.put("socketConfig", $r$ListenerConfiguration$r$socketConfig.functionValue);
        defaultValues.put("requestLimits", $r$ListenerConfiguration$r$requestLimits.functionValue);
        defaultValues.put("server", $r$ListenerConfiguration$r$server.functionValue);
        defaultValues.put("httpVersion", $r$ListenerConfiguration$r$httpVersion.functionValue);
        defaultValues.put("minIdleTimeInStaleState", $r$ListenerConfiguration$r$minIdleTimeInStaleState.functionValue);
        defaultValues.put("secureSocket", $r$ListenerConfiguration$r$secureSocket.functionValue);
        defaultValues.put("host", $r$ListenerConfiguration$r$host.functionValue);
        defaultValues.put("timeBetweenStaleEviction", $r$ListenerConfiguration$r$timeBetweenStaleEviction.functionValue);
        defaultValues.put("gracefulStopTimeout", $r$ListenerConfiguration$r$gracefulStopTimeout.functionValue);
        defaultValues.put("timeout", $r$ListenerConfiguration$r$timeout.functionValue);
        defaultValues.put("http1Settings", $r$ListenerConfiguration$r$http1Settings.functionValue);
    }
}
