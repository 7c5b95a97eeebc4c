/*
 * Describes, for the runtime, the record a parse step yields: a document typed by the GraphQL
 * parser's DocumentNode and a validationErrors field typed t7.t. get() fills the empty recordType
 * under the global type-initializing lock and hands loadAnnotations to the runtime. That callback
 * is the only place initialized is set. The volatile initializing flag lets the thread that is
 * building call get() again and receive the partial type.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql_0046parser._1.types.object_types.DocumentNode;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ParseResult {

    private ParseResult() {
    }

    public static final BRecordType recordType = new BRecordType(
            "ParseResult",
            "ParseResult",
            GraphqlModule.module,
            0L,
            true,
            0);

    /**
     * initialized is checked without the lock first and again after locking, so a waiting thread
     * does not redo a finished build.
     */
    public static BRecordType get() {
        if (initialized) {
            return ParseResult.recordType;
        }
        // During its own build, the locking thread gets back the type as it stands rather than
        // re-entering the build.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ParseResult.recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BRecordType _this_ = ParseResult.recordType;
                LinkedHashMap fieldMap = new LinkedHashMap<>();
                addFields(fieldMap);
                _this_.setFields(fieldMap);
                _this_.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ParseResult::loadAnnotations);
            }
        } finally {
            // Unlocked in finally so an exception cannot leave the lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return ParseResult.recordType;
    }

    /**
     * Both fields share one flag value. validationErrors uses the same t7.t as OutputObject's
     * errors field.
     */
    private static void addFields(LinkedHashMap map) {
        map.put(
            "document",
            new BField(
                DocumentNode.get(),
                "document",
                274877907201L));
        map.put(
            "validationErrors",
            new BField(
                t7.t,
                "validationErrors",
                274877907201L));
    }

    private static volatile boolean initializing = false;

    private static volatile boolean initialized = false;

    /**
     * Processes annotations, then sets initialized before dropping initializing.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        initialized = true;
        initializing = false;
    }
}
