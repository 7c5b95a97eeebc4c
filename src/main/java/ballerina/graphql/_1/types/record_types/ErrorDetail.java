/*
 * Lazily builds the record type ErrorDetail with a string message and locations, path and
 * extensions fields, and attaches its immutable counterpart. get() fills the shared recordType
 * while holding TypeInitializer's global lock. It then sets an immutable type that intersects the
 * ErrorDetail type reference with readonly, and hands loadAnnotations to TypeInitializer. Only
 * that callback sets initialized. A thread that comes back into get() while it is still building
 * receives the same partly built instance rather than starting again.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql.constants.array_types.LocationArray;
import ballerina.graphql.constants.array_types.OptionalUnionArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.Module;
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

public class ErrorDetail {

    private ErrorDetail() {
    }

    private static volatile boolean initialized = false;
    /**
     * Together with the lock check in get(), this flag separates the building thread's own nested
     * calls from other threads, which must wait on the lock.
     */
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType("ErrorDetail", "ErrorDetail",
            GraphqlModule.module, 1L, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // re-entrant call while this thread is still initializing the type
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BRecordType recordTypeRef = recordType;
                LinkedHashMap fields = new LinkedHashMap();
                // Fields are set before the immutable type is built, so any nested call that
                // returns early already finds the fields in place.
                addFields(fields);
                recordTypeRef.setFields(fields);
                recordTypeRef.restFieldType = null;
                Module module = GraphqlModule.module;
                // tsc holds the two intersection members, the ErrorDetail type reference and
                // readonly.
                Type[] tsc = new Type[2];
                // The fully qualified name is needed because the simple name ErrorDetail already
                // refers to this class.
                tsc[0] = ballerina.graphql._1.constants.type_ref_types.ErrorDetail.get();
                tsc[1] = PredefinedTypes.TYPE_READONLY;
                // Both get() calls used to build this intersection run while this thread holds the
                // lock and initializing is true, so a path that leads back to ErrorDetail.get()
                // returns early.
                recordTypeRef.setImmutableType(new BIntersectionType("", module, tsc,
                        (IntersectableReferenceType)
                                _ballerina_0047graphql_00581_0058ErrorDetail___readonly_.get(), 6, true));
                TypeInitializer.loadTypeAnnotations(ErrorDetail::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        // message carries a different flag value from the other three fields, which share one.
        fields.put("message", new BField(PredefinedTypes.TYPE_STRING, "message", 274877907201L));
        fields.put("locations", new BField(LocationArray.arrayType, "locations", 274877911041L));
        fields.put("path", new BField(OptionalUnionArray.arrayType, "path", 274877911041L));
        // The extensions map type, with anydata values, is constructed here rather than taken from
        // a shared constant.
        fields.put("extensions",
                new BField(new BMapType(PredefinedTypes.TYPE_ANYDATA, false), "extensions", 274877911041L));
    }

}
