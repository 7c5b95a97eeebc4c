/*
 * Describes the runtime record type for ProxyConfig, with string host, userName and password
 * fields and an int port, each given a default-value entry. get() populates the shared recordType
 * once under the global type-initialization lock: fields first, then defaults, then a null
 * rest-field type. It then registers loadAnnotations, which applies annotation data and sets the
 * initialized flag.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.ProxyConfigHost;
import ballerina.graphql._1.identifiers.global_vars.ProxyConfigPassword;
import ballerina.graphql._1.identifiers.global_vars.ProxyConfigPort;
import ballerina.graphql._1.identifiers.global_vars.ProxyConfigUserName;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ProxyConfig {

    private static volatile boolean initialized, initializing;
    public static final BRecordType recordType = new BRecordType("ProxyConfig",
                "ProxyConfig", GraphqlModule.module, 1, true, 6);

    /**
     * The constructor is private and the class exposes only static members, so no instance is
     * created outside it.
     */
    private ProxyConfig() { }
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        ProxyConfig.initialized = true;
        ProxyConfig.initializing = false;
    }

    public static BRecordType get() {
        // Fast path: once loadAnnotations has run, no locking is needed.
        if (ProxyConfig.initialized) {
            return ProxyConfig.recordType;
        }
        // Re-entrant call from the thread that is already initializing this type
        if (ProxyConfig.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ProxyConfig.recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked under the lock so that a waiting thread does not rebuild a type another
            // thread already finished.
            if (!ProxyConfig.initialized) {
                ProxyConfig.initializing = true;
                BRecordType type = ProxyConfig.recordType;
                LinkedHashMap<String, Field> fields =new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                LinkedHashMap defaultValues =new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                type.setDefaultValues(defaultValues);
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ProxyConfig::loadAnnotations);
            }
        }
        finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return ProxyConfig.recordType;
    }

    /**
     * The four fields share one flag constant, passed through as given. The LinkedHashMap keeps
     * them in the order host, port, userName, password.
     */
    private static void addFields(LinkedHashMap<String, Field> fields) {
        Field m1 = new BField(PredefinedTypes.TYPE_STRING, "host", 274877906945L);
        fields.put("host", m1);
        Field m2 = new BField(PredefinedTypes.TYPE_INT, "port", 274877906945L);
        fields.put("port", m2);
        Field m3 = new BField(PredefinedTypes.TYPE_STRING, "userName", 274877906945L);
        fields.put("userName", m3);
        Field m4 = new BField(PredefinedTypes.TYPE_STRING, "password", 274877906945L);
        fields.put("password", m4);
    }
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        // Defaults go in a different order from the fields but use the same four names as keys, so
        // each field has exactly one entry. Each value is its holder's functionValue object.
        defaultValues.put("password", ProxyConfigPassword.functionValue);
        defaultValues.put("port", ProxyConfigPort.functionValue);
        defaultValues.put("host", ProxyConfigHost.functionValue);
        defaultValues.put("userName", ProxyConfigUserName.functionValue);
    }
}
