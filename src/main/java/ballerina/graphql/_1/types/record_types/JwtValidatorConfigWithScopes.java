/*
 * Holds the runtime record type that pairs a JWT validator config with scopes, built lazily on the
 * first call to get(). get() fills the shared recordType under the global type-initializing lock.
 * addFields supplies the two fields, and the record's readonly form is then attached as an
 * intersection type. loadAnnotations is handed to TypeInitializer, and only that callback sets
 * initialized. Until it runs, a caller that is not the thread already building the type takes the
 * locked path.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrStringArrayUnion;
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

public class JwtValidatorConfigWithScopes {
    /**
     * Read without the lock on the fast path of get(), so volatile makes the initializing thread's
     * write visible to other threads. It turns true only inside loadAnnotations.
     */
    private static volatile boolean initialized = false;

    /**
     * Set at the start of setup and cleared in loadAnnotations. Paired with the lock-owner check,
     * it tells a re-entrant call on the building thread apart from a call from another thread.
     */
    private static volatile boolean initializing = false;

    /**
     * Created at class load with no fields. get() completes this same instance in place, so a
     * caller can receive the reference before setup finishes.
     */
    public static final BRecordType recordType =
            new BRecordType("JwtValidatorConfigWithScopes", "JwtValidatorConfigWithScopes", GraphqlModule.module, 0x1L, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);

        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }

        // A nested lookup on the thread already building this type gets the unfinished instance.
        // Otherwise that thread would take the lock again, still see initialized false, and repeat
        // setup recursively.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            // Checked again under the lock because another thread may have finished setup while
            // this one waited.
            if (!initialized) {
                initializing = true;

                BRecordType type = recordType;
                LinkedHashMap fields = new LinkedHashMap();

                addFields(fields);

                type.setFields(fields);
                recordType.restFieldType = null;
                // The readonly variant intersects this record's type reference with readonly,
                // backed by the reference type from
                // _ballerina_0047graphql_00581_0058JwtValidatorConfigWithScopes___readonly_.
                type.setImmutableType(new BIntersectionType("", GraphqlModule.module,
                        new Type[] { ballerina.graphql._1.constants.type_ref_types.JwtValidatorConfigWithScopes.get(), PredefinedTypes.TYPE_READONLY },
                 (IntersectableReferenceType) _ballerina_0047graphql_00581_0058JwtValidatorConfigWithScopes___readonly_.get(), 6, true));

                TypeInitializer.loadTypeAnnotations(JwtValidatorConfigWithScopes::loadAnnotations);
            }
        } finally {
            // Unlocking in finally means an exception during setup does not leave the shared lock
            // held for every other type that uses it.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return recordType;
    }

    private JwtValidatorConfigWithScopes() {}

    /**
     * LinkedHashMap insertion order fixes the record's field order: jwtValidatorConfig first, then
     * scopes. The two fields carry different flag values.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("jwtValidatorConfig",
                new BField(ballerina.graphql._1.constants.type_ref_types.JwtValidatorConfig.get(), "jwtValidatorConfig", 274877907201L));
        fields.put("scopes",
                new BField(StringOrStringArrayUnion.get(), "scopes", 274877911041L));
    }

}
