/*
 * On first request, creates a finite type whose only value is SubscriptionTypeName.value and sets
 * it as the referred type of one shared BTypeReferenceType. get() does this under the runtime's
 * global type-initializing lock, and the volatile flags control whether a later call returns at
 * once, returns early on re-entry, or waits for the lock. The build completes when
 * loadAnnotations, handed to TypeInitializer.loadTypeAnnotations, applies annotations and sets
 * loaded.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.SubscriptionTypeName;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Lazily initialized type reference type of ballerina/graphql:_1:SUBSCRIPTION_TYPE_NAME.
 */
public class $anonType$SUBSCRIPTION_TYPE_NAME$_0 {

    private static volatile boolean loaded = false;
    private static volatile boolean loading = false;
    private static BTypeReferenceType typeRef = new BTypeReferenceType("$anonType$SUBSCRIPTION_TYPE_NAME$_0",
                                                                           GraphqlModule.module, 0x6, true);

    private $anonType$SUBSCRIPTION_TYPE_NAME$_0() {
    }

    public static BTypeReferenceType get() {
        if (loaded) {
            return $anonType$SUBSCRIPTION_TYPE_NAME$_0.typeRef;
        }
        // Re-entry while this thread holds the lock returns the same object that is being built,
        // rather than starting a second build.
        if (loading) {
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return $anonType$SUBSCRIPTION_TYPE_NAME$_0.typeRef;
            }
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked after acquiring the lock, so a thread that waited while another completed
            // loading does not rebuild the type.
            if (!loaded) {
                loading = true;
                BTypeReferenceType typeRef = $anonType$SUBSCRIPTION_TYPE_NAME$_0.typeRef;
                Set set = new LinkedHashSet<>();
                set.add(SubscriptionTypeName.value);
                BFiniteType actualType = new BFiniteType("$anonType$SUBSCRIPTION_TYPE_NAME$_0", "SUBSCRIPTION_TYPE_NAME", set,
                                                             0x6);
                typeRef.setReferredType(actualType);
                TypeInitializer.loadTypeAnnotations($anonType$SUBSCRIPTION_TYPE_NAME$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return $anonType$SUBSCRIPTION_TYPE_NAME$_0.typeRef;
    }

    public static void loadAnnotations() {

                // Annotations are applied first, so any caller that later sees loaded true on the
                // fast path gets the annotated reference.
                AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, typeRef);
                loaded = true;
                loading = false;
    }

}
