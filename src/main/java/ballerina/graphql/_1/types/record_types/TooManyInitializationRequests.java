/*
 * Describes a record type with a status limited to the single integer 4429, a string reason, and a
 * type of the websocket CustomCloseFrameType. All three fields have default values. get() builds
 * fields, defaults and a read-only intersection form once under the global type-initialization
 * lock. It then hands loadAnnotations to TypeInitializer, and that step sets initialized and
 * clears initializing.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$TooManyInitializationRequests_$r$TooManyInitializationRequests$r$reason;
import ballerina.graphql._1.identifiers.global_vars.$TooManyInitializationRequests_$r$TooManyInitializationRequests$r$status;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.identifiers.global_vars.$r$TooManyInitializationRequests$r$type;
import ballerina.websocket._2.types.object_types.CustomCloseFrameType;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class TooManyInitializationRequests {

    /**
     * Both flags are volatile because get() reads them before it takes the lock.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Created once at class load, so references to this type can exist before get() fills in its
     * fields.
     */
    public static final BRecordType recordType = new BRecordType("TooManyInitializationRequests",
            "TooManyInitializationRequests", GraphqlModule.module, 0L, true, 0);

    private TooManyInitializationRequests() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // Only the thread that holds the lock and is mid-build takes this path. It gets the partly
        // filled instance, which stops recursion when a type reached during the build leads back
        // here.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Repeated under the lock because a thread that waited may find the build already
            // finished.
            if (initialized) {
                return recordType;
            }
            // Set before any field work so that the re-entry check above applies to recursive
            // calls made during the build.
            initializing = true;

            BRecordType rec = recordType;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            rec.setFields(fields);

            LinkedHashMap defaultValues = new LinkedHashMap<>();
            addDefaultValues(defaultValues);
            rec.setDefaultValues(defaultValues);

            rec.restFieldType = null;
            // Links the read-only form, an intersection of this record's type reference with
            // readonly. Building it calls further get() methods while the lock is held.
            rec.setImmutableType(new BIntersectionType("", GraphqlModule.module, new Type[]{
                    ballerina.graphql._1.constants.type_ref_types.TooManyInitializationRequests.get(),
                    PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)
                    _ballerina_0047graphql_00581_0058TooManyInitializationRequests___readonly_.get(), 0,
                    true));
            TypeInitializer.loadTypeAnnotations(TooManyInitializationRequests::loadAnnotations);
        } finally {
            // The finally block frees the global lock even if building fields, defaults or the
            // intersection throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap rec) {
        Set<Object> valueSet = new LinkedHashSet<Object>();
        // The only member of the finite type, so status can hold no other integer.
        valueSet.add(4429L);
        rec.put("status", new BField(new BFiniteType("", "", valueSet, 6), "status",
                274877906945L));
        rec.put("reason", new BField(PredefinedTypes.TYPE_STRING, "reason", 274877906945L));
        // CustomCloseFrameType.get() may run that type's lazy initialization while this thread
        // holds the lock.
        rec.put("type", new BField(CustomCloseFrameType.get(), "type", 274877906977L));
    }

    private static void addDefaultValues(LinkedHashMap rec) {
        // reason and status read their defaults from members named reasonFunction and
        // statusFunction, while type uses functionValue. Entries are looked up by field name, so
        // insertion order has no effect.
        rec.put("reason",
                $TooManyInitializationRequests_$r$TooManyInitializationRequests$r$reason.reasonFunction);
        rec.put("type",
                $r$TooManyInitializationRequests$r$type.functionValue);
        rec.put("status",
                $TooManyInitializationRequests_$r$TooManyInitializationRequests$r$status.statusFunction);
    }

}
