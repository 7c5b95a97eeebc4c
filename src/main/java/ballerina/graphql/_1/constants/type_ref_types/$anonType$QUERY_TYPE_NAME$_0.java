/*
 * Provides a type reference built on first use, referring to a finite type whose single value is
 * QueryTypeNameValue.value. get() does the building under TypeInitializer's global lock and leaves
 * the last step to loadAnnotations, which it passes to TypeInitializer.loadTypeAnnotations.
 * loadAnnotations applies $annotation_data.annotationDataMap to refType and then records that
 * initialization is complete.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.QueryTypeNameValue;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$QUERY_TYPE_NAME$_0 {

    private $anonType$QUERY_TYPE_NAME$_0() {
    }

    private static volatile boolean initialized;

    /**
     * Set when a build starts and cleared in loadAnnotations; together with the lock-ownership
     * check in get() it separates a nested call on the building thread from another thread, which
     * must wait on the lock.
     */
    private static volatile boolean initializing;

    private static BTypeReferenceType refType =
            new BTypeReferenceType("$anonType$QUERY_TYPE_NAME$_0", GraphqlModule.module, 6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return refType;
        }
        // Re-entrant calls during initialization get the partly built reference
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return refType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                Set<Object> set = new LinkedHashSet<>();
                set.add(QueryTypeNameValue.value);
                // refType keeps its object identity and only its referred type is filled in here,
                // so callers that received refType earlier see the finite type too.
                refType.setReferredType(new BFiniteType("$anonType$QUERY_TYPE_NAME$_0", "QUERY_TYPE_NAME",
                        set, 6));
                TypeInitializer.loadTypeAnnotations($anonType$QUERY_TYPE_NAME$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return refType;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, refType);
        initialized = true;
        initializing = false;
    }
}
