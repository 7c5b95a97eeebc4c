/*
 * Describes a closed runtime record type with one int field named code, and attaches a read-only
 * intersection form to it. get() builds the type lazily under the global type-initialization lock.
 * It first sets the fields, then constructs the intersection of this record with readonly, which
 * calls get() again before the build has finished. The loading flag and the lock-holder check make
 * that nested call return the half-built type instead of starting another build. loadAnnotations,
 * run through TypeInitializer, finally sets loaded.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ServerSubscriptionErrorDetail {

    private ServerSubscriptionErrorDetail() {}

    public static final BRecordType type;

    static {
        type = new BRecordType(
            "record {| int code; |}",
            "$anonType$ServerSubscriptionError$_0",
            GraphqlModule.module,
            2049L,
            true,
            6
        );
    }

    private static volatile boolean loaded, loading;

    public static BRecordType get() {
        if (loaded) {
            return type;
        }
        // A re-entrant call from the initializing thread gets the partly built type.
        if (!loading || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                if (!loaded) {
                    loading = true;
                    BRecordType type = ServerSubscriptionErrorDetail.type;
                    LinkedHashMap<String, Field> fields = new LinkedHashMap<String, Field>();
                    addFields(fields);
                    type.setFields(fields);
                    type.restFieldType = null;
                    // Done after setFields, so the record inside the intersection already carries
                    // its code field.
                    type.setImmutableType(new BIntersectionType(
                        "",
                        GraphqlModule.module,
                        new Type[] { ServerSubscriptionErrorDetail.get(), PredefinedTypes.TYPE_READONLY },
                        (IntersectableReferenceType) _ballerina_0047graphql_00581_0058$anonType$ServerSubscriptionError$_0___readonly_.get(),
                        6,
                        true
                    ));
                    TypeInitializer.loadTypeAnnotations(() -> loadAnnotations());
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
        }
        return type;
    }

    /**
     * code is the only field, and with restFieldType null a value like {code: 500} fits but {code:
     * 1, msg: "x"} does not.
     */
    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put(
            "code",
            new BField(PredefinedTypes.TYPE_INT, "code", 274877907201L)
        );
    }

    /**
     * Last step of the build: clearing loading here ends the window in which re-entrant calls on
     * this thread see the partial type.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations(
            $annotation_data.annotationDataMap,
            type
        );
        loaded = true;
        loading = false;
    }
}
