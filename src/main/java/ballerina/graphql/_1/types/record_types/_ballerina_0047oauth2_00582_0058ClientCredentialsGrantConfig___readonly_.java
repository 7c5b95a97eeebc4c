/*
 * Builds the read-only oauth2 ClientCredentialsGrantConfig record type. Its fields are the token
 * URL, client id and secret, scopes, timing values, optional parameters, the credential bearer and
 * a nested client configuration. The record starts empty, and get() fills it in one pass under
 * TypeInitializer's global lock. That pass pulls in other types through their own get() methods,
 * including the read-only ClientConfiguration record in this package. Only loadAnnotations, run
 * through TypeInitializer.loadTypeAnnotations, sets loaded and clears loading.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.CredentialBearerUnionType;
import ballerina.graphql.constants.union_types.StringOrStringArrayUnion;
import ballerina.graphql.constants.union_types.StringOrReadonlyStringArrayUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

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

public class _ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_ {
    private static volatile boolean loaded;
    private static volatile boolean loading;

    private _ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_() {
    }

    public static final BRecordType recordType = new BRecordType("(ballerina/oauth2:2:ClientCredentialsGrantConfig & readonly)", "(ballerina/oauth2:2:ClientCredentialsGrantConfig & readonly)", GraphqlModule.module, 33, true, 6);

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

        // A same-thread call made while the build is in progress returns the record without fields
        // instead of recursing.
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-tested after lock() so that a thread that waited for another thread's build does
            // not add the fields a second time.
            if (!loaded) {
                loading = true;
                BRecordType t = recordType;
                LinkedHashMap fields = new LinkedHashMap();
                addFields(fields);
                t.setFields(fields);
                t.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        // tokenUrl, clientId and clientSecret share one flag value. The remaining fields use one
        // of two other values, passed to BField as written.
        fields.put("tokenUrl", new BField(PredefinedTypes.TYPE_STRING, "tokenUrl", 274_877_907_233L));
        fields.put("clientId", new BField(PredefinedTypes.TYPE_STRING, "clientId", 274_877_907_233L));
        fields.put("clientSecret", new BField(PredefinedTypes.TYPE_STRING, "clientSecret", 274_877_907_233L));
        // scopes is the string-or-string-array union joined with readonly, with the read-only
        // union as its effective type. optionalParams below follows the map form used for
        // ClientConfiguration's customHeaders.
        fields.put("scopes", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{StringOrStringArrayUnion.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) StringOrReadonlyStringArrayUnion.get(), 6, true), "scopes", 274_877_911_073L));
        fields.put("defaultTokenExpTime", new BField(PredefinedTypes.TYPE_DECIMAL, "defaultTokenExpTime", 274_877_906_977L));
        fields.put("clockSkew", new BField(PredefinedTypes.TYPE_DECIMAL, "clockSkew", 274_877_906_977L));
        fields.put("optionalParams", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{new BMapType(PredefinedTypes.TYPE_STRING, false), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) new BMapType(PredefinedTypes.TYPE_STRING, true), 6, true), "optionalParams", 274_877_911_073L));
        fields.put("credentialBearer", new BField(CredentialBearerUnionType.get(), "credentialBearer", 274_877_906_977L));
        // The qualified name picks the oauth2 ClientConfiguration type. The effective type comes
        // from this package's read-only ClientConfiguration class. Its get() runs that record's
        // own lazy build while this thread already holds the global lock.
        fields.put("clientConfig", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{ballerina.oauth2._2.constants.type_ref_types.ClientConfiguration.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047oauth2_00582_0058ClientConfiguration___readonly_.get(), 6, true), "clientConfig", 274_877_906_977L));
    }
}
