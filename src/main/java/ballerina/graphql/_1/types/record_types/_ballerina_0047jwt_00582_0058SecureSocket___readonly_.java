/*
 * Builds the runtime record type for a read-only jwt SecureSocket with the fields disable, cert
 * and key. The record object exists from class load with no fields. get() fills it in once under
 * TypeInitializer's global lock and then hands loadAnnotations to
 * TypeInitializer.loadTypeAnnotations. Only loadAnnotations sets loaded, so every get() passes the
 * fast path until it has run.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.TrustStoreReadonlyOrStringType;
import ballerina.graphql.constants.union_types.KeyStoreOrCertKeyType;
import ballerina.graphql.constants.union_types.KeyStoreCertKeyIntersectionType;
import ballerina.graphql.constants.union_types.TrustStoreOrStringUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047jwt_00582_0058SecureSocket___readonly_ {
    /**
     * Set only by loadAnnotations; it is volatile so that a thread reading true in get() can
     * return without taking the lock.
     */
    private static volatile boolean loaded;
    private static volatile boolean loading;

    private _ballerina_0047jwt_00582_0058SecureSocket___readonly_() {
    }

    public static final BRecordType recordType = new BRecordType("(ballerina/jwt:2:SecureSocket & readonly)", "(ballerina/jwt:2:SecureSocket & readonly)", GraphqlModule.module, 33, true, 6);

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

        // A call on the thread that is already building this type gets the record as it stands
        // instead of running addFields a second time. Such a call can come from a field type that
        // leads back here.
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after locking, because another thread may have finished the build
            // while this one waited.
            if (!loaded) {
                loading = true;
                BRecordType t = recordType;
                LinkedHashMap fields = new LinkedHashMap();
                addFields(fields);
                t.setFields(fields);
                t.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047jwt_00582_0058SecureSocket___readonly_::loadAnnotations);
            }
        } finally {
            // The unlock sits in finally so a throw from addFields does not leave the global lock
            // held. In that case loading stays true and loaded stays false, so a later get() on
            // another thread starts the build again.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /**
     * LinkedHashMap keeps insertion order, so the fields are recorded as disable, cert, key. For
     * cert and key, the read-only effective type comes from another class's get(), which may build
     * that type while this thread holds the lock.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("disable", new BField(PredefinedTypes.TYPE_BOOLEAN, "disable", 274_877_906_977L));
        fields.put("cert", new BField(
                new BIntersectionType("", GraphqlModule.module, new Type[]{TrustStoreOrStringUnion.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) TrustStoreReadonlyOrStringType.get(), 6, true),
                "cert", 274_877_911_073L));
        fields.put("key", new BField(
                new BIntersectionType("", GraphqlModule.module, new Type[]{KeyStoreOrCertKeyType.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) KeyStoreCertKeyIntersectionType.get(), 6, true),
                "key", 274_877_911_073L));
    }
}
