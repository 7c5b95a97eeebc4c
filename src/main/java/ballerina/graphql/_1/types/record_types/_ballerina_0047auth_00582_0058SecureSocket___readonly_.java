/*
 * Describes the runtime record type for a readonly SecureSocket from ballerina/auth, which has a
 * single field, cert. The type object is created empty when the class loads, so other types can
 * point at it at once. Later, get() fills in the field map under the global type-initializing lock
 * and registers loadAnnotations, which marks the type ready. Code that needs the fields should
 * call get() rather than read the bare type field.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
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

@SuppressWarnings("unchecked")
public class _ballerina_0047auth_00582_0058SecureSocket___readonly_ {

    private static volatile boolean initialized = false;

    private static volatile boolean isInitializing = false;

    public static final BRecordType type;
    private _ballerina_0047auth_00582_0058SecureSocket___readonly_() {}

    static {
        // Only the name, module and constructor arguments are set here; the field map stays unset
        // until get() runs.
        type = new BRecordType("(ballerina/auth:2:SecureSocket & readonly)", "(ballerina/auth:2:SecureSocket & readonly)", GraphqlModule.module, 33L, true, 6);

    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        isInitializing = false;
    }

    // Fills in the record's fields once, under the global type-initializing lock.
    public static BRecordType get() {
        if (initialized) {
            return type;
        }
        // A nested get() on the thread that is already building this type returns the partial
        // record instead of starting the build again. Other threads fail isHeldByCurrentThread and
        // wait on the lock below.
        if (isInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                isInitializing = true;
                BRecordType recordType = type;

                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);

                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047auth_00582_0058SecureSocket___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;

    }

    private static void addFields(LinkedHashMap fields) {
        // The effective type of cert is cast from TrustStoreReadonlyOrStringType. Both it and
        // TrustStoreOrStringUnion are fetched through get(), which may build them first while this
        // lock is held.
        fields.put("cert", new BField(new BIntersectionType("", GraphqlModule.module ,new Type [] {TrustStoreOrStringUnion.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) TrustStoreReadonlyOrStringType.get(), 6, true), "cert", 274877907233L));

    }
}
