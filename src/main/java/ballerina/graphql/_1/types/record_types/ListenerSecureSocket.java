/*
 * Builds the runtime record type ListenerSecureSocket with the same lazy, lock-guarded get()
 * sequence as the other record holders. set$recordType fills fields and defaults, then
 * loadAnnotations applies annotations and marks the type complete. Three fields use anonymous
 * inline record types owned by the http module and are looked up through that module's value
 * creator. The key union and the string array come from local constants. Only ciphers and
 * shareSession have default entries.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.modules.HttpModule;
import ballerina.graphql.constants.union_types.KeyStoreOrCertKeyUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.$r$ListenerSecureSocket$r$ciphers;
import ballerina.graphql._1.identifiers.global_vars.$r$ListenerSecureSocket$r$shareSession;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.util.LinkedHashMap;

public class ListenerSecureSocket {
    public static final BRecordType recordType = new BRecordType("ListenerSecureSocket", "ListenerSecureSocket", GraphqlModule.module, 1L, true, 6);

    private static volatile boolean initialized = false;

    private ListenerSecureSocket() {
    }

    private static volatile boolean initializing = false;

    public static void loadAnnotations() {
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
            // The lock is held across both building and the annotation hand-off, so only one
            // thread at a time builds a type that uses this global lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                if (!initialized) {
                    initializing = true;
                    // Runs with the lock held and initializing already true, so nested get() calls
                    // from the union and array types resolve without a rebuild.
                    set$recordType(recordType);
                    TypeInitializer.loadTypeAnnotations(ListenerSecureSocket::loadAnnotations);
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
            return recordType;
        }
    }

    private static void set$recordType(BRecordType recordType) {
        LinkedHashMap fields = new LinkedHashMap<>();
        addFields(fields);
        recordType.setFields(fields);
        LinkedHashMap defaultValues = new LinkedHashMap<>();
        addDefaultValues(defaultValues);
        recordType.setDefaultValues(defaultValues);
        recordType.restFieldType = null;
    }

    private static void addFields(LinkedHashMap fields) {
        // key uses a flag value that no other field here uses, and it has no default entry.
        fields.put("key", new BField(KeyStoreOrCertKeyUnion.get(), "key", 274877907201L));
        // The lookup goes through the http module's value creator rather than this module's,
        // because the descriptor names that package as the type's owner. The call passes an
        // integer key and a descriptor string that gives the type name and its shape.
        fields.put("mutualSsl", new BField(ValueCreator.getValueCreator(ValueCreator.getLookupKey(HttpModule.module)).getAnonType(-1059732961, "Package: ballerina/http/2/, TypeName: $anonType$mutualSsl$ListenerSecureSocket$_0, Shape: record {| ballerina/http:2.15.8:VerifyClient verifyClient; (ballerina/crypto:2.9.3:TrustStore|string) cert; |}"), "mutualSsl", 274877911041L));
        fields.put("protocol", new BField(ValueCreator.getValueCreator(ValueCreator.getLookupKey(HttpModule.module)).getAnonType(-1923004841, "Package: ballerina/http/2/, TypeName: $anonType$protocol$ListenerSecureSocket$_0, Shape: record {| ballerina/http:2.15.8:Protocol name; string[] versions; |}"), "protocol", 274877911041L));
        fields.put("certValidation", new BField(ValueCreator.getValueCreator(ValueCreator.getLookupKey(HttpModule.module)).getAnonType(1871615327, "Package: ballerina/http/2/, TypeName: $anonType$certValidation$ListenerSecureSocket$_0, Shape: record {| ballerina/http:2.15.8:CertValidationType type; int cacheSize; int cacheValidityPeriod; |}"), "certValidation", 274877911041L));
        // ciphers and shareSession share the flag value carried by every field that gets a default
        // below, unlike the three inline-record fields and the two timeouts.
        fields.put("ciphers", new BField(StringArray.arrayType, "ciphers", 274877906945L));
        fields.put("shareSession", new BField(PredefinedTypes.TYPE_BOOLEAN, "shareSession", 274877906945L));
        fields.put("handshakeTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "handshakeTimeout", 274877911041L));
        fields.put("sessionTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "sessionTimeout", 274877911041L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("shareSession", $r$ListenerSecureSocket$r$shareSession.functionValue);
        defaultValues.put("ciphers", $r$ListenerSecureSocket$r$ciphers.functionValue);
    }
}
