/*
 * Lazily builds the runtime record type "(ballerina/oauth2:2:SecureSocket & readonly)" with three
 * fields. A first get() takes the global type-initializing lock, fills the field map through
 * addFields, clears the rest-field type and leaves it to loadAnnotations to mark completion. A
 * thread that re-enters get() mid-build gets the shell back, so that cycles through the cert and
 * key types cannot recurse forever.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ReadonlyKeyStoreOrCertKeyType;
import ballerina.graphql.constants.union_types.KeyStoreOrCertKeyType2;
import ballerina.graphql.constants.union_types.TrustStoreReadonlyOrStringType;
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

public class SecureSocketReadonly {

    /**
     * True only after loadAnnotations has run, which lets get() skip the lock afterwards.
     */
    private static volatile boolean initialized = false;
    /**
     * Marks a build in progress on the thread holding the lock.
     */
    private static volatile boolean initializing = false;

    private SecureSocketReadonly() {
    }

    public static final BRecordType type = new BRecordType(
            "(ballerina/oauth2:2:SecureSocket & readonly)",
            "(ballerina/oauth2:2:SecureSocket & readonly)",
            GraphqlModule.module, 33L, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (SecureSocketReadonly.initialized) {
            return SecureSocketReadonly.type;
        }
        // Another thread that finds initializing true fails the lock-ownership test and blocks on
        // the lock until the build finishes.
        if (SecureSocketReadonly.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return SecureSocketReadonly.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked after acquiring the lock, because a waiting thread may arrive after the
            // build completed.
            if (!initialized) {
                SecureSocketReadonly.initializing = true;
                BRecordType type = SecureSocketReadonly.type;
                LinkedHashMap fields = new LinkedHashMap();
                SecureSocketReadonly.addFields(fields);
                type.setFields(fields);
                // With a null rest-field type, the record allows only disable, cert and key.
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(SecureSocketReadonly::loadAnnotations);
            }
        } finally {
            // Runs even when addFields throws, so the global lock is always released.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return SecureSocketReadonly.type;
    }

    /**
     * disable carries one flag value, and cert and key share another. BField receives the values
     * unchanged.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("disable", new BField(PredefinedTypes.TYPE_BOOLEAN, "disable", 274877906977L));
        // The trust-store-or-string union intersected with readonly, with the read-only union
        // variant as its effective type.
        fields.put("cert", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{TrustStoreOrStringUnion.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) TrustStoreReadonlyOrStringType.get(), 6, true), "cert", 274877911073L));
        // The key-store-or-cert-key union intersected with readonly. Its effective type is the
        // read-only union obtained from its own get().
        fields.put("key", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{KeyStoreOrCertKeyType2.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) ReadonlyKeyStoreOrCertKeyType.get(), 6, true), "key", 274877911073L));
    }
}
