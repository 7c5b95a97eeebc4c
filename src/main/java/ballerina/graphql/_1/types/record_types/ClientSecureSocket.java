/*
 * Builds the runtime record type ClientSecureSocket of the graphql module once, when first asked
 * for, and shares it through get(). get() fills the static BRecordType in place with eleven fields
 * and three default-value functions. It then hands annotation processing to TypeInitializer,
 * passing loadAnnotations as the callback. get() and loadAnnotations share two volatile flags: the
 * build sets initializing under the lock, and only loadAnnotations sets initialized and clears
 * initializing. TypeInitializer's global lock guards all construction, so concurrent first callers
 * build one at a time, and every call returns the same object.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.modules.HttpModule;
import ballerina.graphql.constants.union_types.KeyStoreOrCertKeyUnion;
import ballerina.graphql.constants.union_types.TrustStoreOrStringUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.$r$ClientSecureSocket$r$enable;
import ballerina.graphql._1.identifiers.global_vars.$r$ClientSecureSocket$r$shareSession;
import ballerina.graphql._1.identifiers.global_vars.$r$ClientSecureSocket$r$verifyHostName;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.util.LinkedHashMap;

public class ClientSecureSocket {
    /**
     * Callback given to TypeInitializer.loadTypeAnnotations. It attaches annotation data to the
     * type and only afterwards flips initialized, so a reader on the lock-free path never gets a
     * type whose annotations are still pending.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }
    /**
     * Created at class load with no fields. get() completes this same object in place, which is
     * why the re-entrant path can hand it out before it is finished.
     */
    public static final BRecordType type = new BRecordType("ClientSecureSocket", "ClientSecureSocket", GraphqlModule.module, 1, true, 6);
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private ClientSecureSocket() {
    }
    public static BRecordType get() {
        // Fast path with no locking. The volatile read of initialized also makes every field and
        // default written before it visible to this thread.
        if (initialized) {
            return type;
        }
        // Re-entrant call from the thread that is still setting the type up
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after acquiring the lock, so a thread that waited while another
            // finished the build does not rebuild the fields.
            if (!initialized) {
                initializing = true;
                // This local shadows the static field but refers to the same object.
                BRecordType type = ClientSecureSocket.type;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                // The map is filled completely before setFields installs it. LinkedHashMap keeps
                // the field order given in addFields.
                addFields(fields);
                type.setFields(fields);
                LinkedHashMap defaultValues = new LinkedHashMap<>();
                // Default functions are installed after the fields they belong to.
                addDefaultValues(defaultValues);
                type.setDefaultValues(defaultValues);
                type.restFieldType = null;
                // Last step: annotations are processed only once fields and defaults are in place.
                TypeInitializer.loadTypeAnnotations(ClientSecureSocket::loadAnnotations);
            }
        } finally {
            // Unlocked in finally, so a failure during the build does not block later callers.
            // initialized then stays false, and the next call on another thread retries the build.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Describes each field by name, type and a flag value. The three fields that get defaults
     * (enable, verifyHostName and shareSession) share one flag constant, and the other eight share
     * another.
     */
    private static void addFields(final LinkedHashMap<String, Field> fields) {
        fields.put("enable", new BField(PredefinedTypes.TYPE_BOOLEAN, "enable", 274877906945L));
        // cert and key are typed by union types taken from their own get() accessors.
        fields.put("cert", new BField(TrustStoreOrStringUnion.get(), "cert", 274877911041L));
        fields.put("key", new BField(KeyStoreOrCertKeyUnion.get(), "key", 274877911041L));
        // protocol and certValidation reuse anonymous record types owned by the http module. They
        // are looked up through that module's value creator by a numeric key plus a text
        // describing the shape.
        fields.put("protocol", new BField(ValueCreator.getValueCreator(ValueCreator.getLookupKey(HttpModule.module)).getAnonType(-1923004841, "Package: ballerina/http/2/, TypeName: $anonType$protocol$ClientSecureSocket$_0, Shape: record {| ballerina/http:2.15.8:Protocol name; string[] versions; |}"), "protocol", 274877911041L));
        fields.put("certValidation", new BField(ValueCreator.getValueCreator(ValueCreator.getLookupKey(HttpModule.module)).getAnonType(1871615327, "Package: ballerina/http/2/, TypeName: $anonType$certValidation$ClientSecureSocket$_0, Shape: record {| ballerina/http:2.15.8:CertValidationType type; int cacheSize; int cacheValidityPeriod; |}"), "certValidation", 274877911041L));
        fields.put("ciphers", new BField(StringArray.arrayType, "ciphers", 274877911041L));
        fields.put("verifyHostName", new BField(PredefinedTypes.TYPE_BOOLEAN, "verifyHostName", 274877906945L));
        fields.put("shareSession", new BField(PredefinedTypes.TYPE_BOOLEAN, "shareSession", 274877906945L));
        fields.put("handshakeTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "handshakeTimeout", 274877911041L));
        fields.put("sessionTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "sessionTimeout", 274877911041L));
        fields.put("serverName", new BField(PredefinedTypes.TYPE_STRING, "serverName", 274877911041L));
    }

    /**
     * Registers a default-value function for enable, verifyHostName and shareSession. No other
     * field of this record receives one.
     */
    private static void addDefaultValues(final LinkedHashMap defaultValues) {
        defaultValues.put("verifyHostName", $r$ClientSecureSocket$r$verifyHostName.functionValue);
        defaultValues.put("shareSession", $r$ClientSecureSocket$r$shareSession.functionValue);
        defaultValues.put("enable", $r$ClientSecureSocket$r$enable.functionValue);
    }
}
