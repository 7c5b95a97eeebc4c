/*
 * Describes the read-only oauth2 ClientConfiguration record type, with HTTP version, custom
 * headers and payload, auth, secureSocket and two timeouts. get() builds the fields once while
 * holding TypeInitializer's global lock. A re-entrant call on the building thread gets the
 * unfinished record. Marking the type loaded is left to loadAnnotations, which get() passes to
 * TypeInitializer.loadTypeAnnotations. Other classes reach this type through get(), such as the
 * ClientCredentialsGrantConfig record's clientConfig field.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ReadonlyClientAuthType;
import ballerina.graphql.constants.union_types.HttpVersionUnionTypeA;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.oauth2._2.constants.type_ref_types.ClientAuth;
import ballerina.oauth2._2.constants.type_ref_types.SecureSocket;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047oauth2_00582_0058ClientConfiguration___readonly_ {
    private static volatile boolean loaded;
    private static volatile boolean loading;

    private _ballerina_0047oauth2_00582_0058ClientConfiguration___readonly_() {
    }

    public static final BRecordType recordType = new BRecordType("(ballerina/oauth2:2:ClientConfiguration & readonly)", "(ballerina/oauth2:2:ClientConfiguration & readonly)", GraphqlModule.module, 33, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        loaded = true;
        loading = false;
    }

    // Lazily fills in the record's fields under the global type-initialization lock.
    public static BRecordType get() {
        if (loaded) {
            return recordType;
        }

        // Returns the half-built record to a nested call on the thread that holds the lock and has
        // set loading. This stops a cycle through the field types from re-entering addFields.
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!loaded) {
                loading = true;
                BRecordType t = recordType;
                LinkedHashMap fields = new LinkedHashMap();
                // addFields runs with the global lock held. Its get() calls on ClientAuth,
                // SecureSocket, ReadonlyClientAuthType and SecureSocketReadonly can build those
                // types inside this same locked section.
                addFields(fields);
                t.setFields(fields);
                t.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047oauth2_00582_0058ClientConfiguration___readonly_::loadAnnotations);
            }
        } finally {
            // The unlock is in finally so an exception from a nested type build cannot keep the
            // global lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("httpVersion", new BField(HttpVersionUnionTypeA.get(), "httpVersion", 274_877_906_977L));
        // customHeaders intersects a string map built with false and readonly. Its effective type
        // is a fresh string map built with true, and that effective type is what the field finally
        // carries.
        fields.put("customHeaders", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{new BMapType(PredefinedTypes.TYPE_STRING, false), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) new BMapType(PredefinedTypes.TYPE_STRING, true), 6, true), "customHeaders", 274_877_911_073L));
        fields.put("customPayload", new BField(PredefinedTypes.TYPE_STRING, "customPayload", 274_877_911_073L));
        // auth and secureSocket follow the same pattern: the oauth2 type joined with readonly,
        // with the matching read-only type from this project's get() as the effective type.
        fields.put("auth", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{ClientAuth.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) ReadonlyClientAuthType.get(), 6, true), "auth", 274_877_911_073L));
        fields.put("secureSocket", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{SecureSocket.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) SecureSocketReadonly.get(), 6, true), "secureSocket", 274_877_911_073L));
        fields.put("connectTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "connectTimeout", 274_877_911_073L));
        fields.put("reqTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "reqTimeout", 274_877_911_073L));
    }
}
