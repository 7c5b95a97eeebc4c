/*
 * Defines the read-only jwt ValidatorSignatureConfig record type, with the fields jwksConfig,
 * certFile, trustStoreConfig and secret. It is a shared BRecordType that starts empty and is
 * completed on the first get(). get() checks twice around TypeInitializer's global lock and gives
 * the partial record back to nested calls on the building thread. It leaves loaded to be set by
 * loadAnnotations, which runs when TypeInitializer.loadTypeAnnotations calls it.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.modules.CryptoJwtModule;
import ballerina.graphql.constants.union_types.StringOrPublicKeyType;
import ballerina.graphql.constants.union_types.StringOrReadonlyPublicKeyType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.util.LinkedHashMap;

public class _ballerina_0047jwt_00582_0058ValidatorSignatureConfig___readonly_ {
    private static volatile boolean loaded;
    private static volatile boolean loading;

    private _ballerina_0047jwt_00582_0058ValidatorSignatureConfig___readonly_() {
    }

    /**
     * The instance is final and handed out before its fields exist. Any caller that receives it
     * during the build sees an incomplete record until setFields runs.
     */
    public static final BRecordType recordType = new BRecordType("(ballerina/jwt:2:ValidatorSignatureConfig & readonly)", "(ballerina/jwt:2:ValidatorSignatureConfig & readonly)", GraphqlModule.module, 33, true, 6);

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

        // This lets a nested request from the building thread return at once, because loading is
        // already true. Without the check, that request would reach addFields again and recurse.
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A thread that waited on the lock while another thread built the type finds loaded
            // true here and skips the rebuild.
            if (!loaded) {
                loading = true;
                BRecordType t = recordType;
                LinkedHashMap fields = new LinkedHashMap();
                addFields(fields);
                t.setFields(fields);
                // Cleared after setFields, so the record carries only the four declared fields and
                // no rest-field type.
                t.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047jwt_00582_0058ValidatorSignatureConfig___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        // jwksConfig intersects an anonymous record with readonly. That anonymous record is
        // fetched from the ValueCreator registered under the jwt module's lookup key, using the
        // numeric key and shape string shown. The matching anonType class's get() supplies the
        // read-only effective type. The lookup runs again on every build attempt.
        fields.put("jwksConfig", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{ValueCreator.getValueCreator(ValueCreator.getLookupKey(CryptoJwtModule.module)).getAnonType(209164565, "Package: ballerina/jwt/2/, TypeName: $anonType$jwksConfig$ValidatorSignatureConfig$_0, Shape: record {| string url; ballerina/cache:3.10.0:CacheConfig cacheConfig?; ballerina/jwt:2.15.1:ClientConfiguration clientConfig; |}"), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047jwt_00582_0058$anonType$jwksConfig$ValidatorSignatureConfig$_0___readonly_.get(), 6, true), "jwksConfig", 274_877_911_073L));
        fields.put("certFile", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{StringOrPublicKeyType.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) StringOrReadonlyPublicKeyType.get(), 6, true), "certFile", 274_877_911_073L));
        // trustStoreConfig is built the same way as jwksConfig, with its own anonymous type key
        // and shape string.
        fields.put("trustStoreConfig", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{ValueCreator.getValueCreator(ValueCreator.getLookupKey(CryptoJwtModule.module)).getAnonType(-128568456, "Package: ballerina/jwt/2/, TypeName: $anonType$trustStoreConfig$ValidatorSignatureConfig$_0, Shape: record {| ballerina/crypto:2.9.3:TrustStore trustStore; string certAlias; |}"), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047jwt_00582_0058$anonType$trustStoreConfig$ValidatorSignatureConfig$_0___readonly_.get(), 6, true), "trustStoreConfig", 274_877_911_073L));
        // secret is a plain string with no intersection, since Ballerina string values are already
        // immutable.
        fields.put("secret", new BField(PredefinedTypes.TYPE_STRING, "secret", 274_877_911_073L));
    }
}
