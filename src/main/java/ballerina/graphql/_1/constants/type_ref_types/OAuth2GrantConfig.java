/*
 * Binds the OAuth2GrantConfig type reference to a union type and then has annotations processed
 * onto it. Unlike the record-backed references, get() does not set the flags itself. It passes
 * loadAnnotations to TypeInitializer.loadTypeAnnotations, and only that callback marks the
 * reference initialized and clears initializing.
 */
package ballerina.graphql._1.constants.type_ref_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.OAuth2GrantConfigUnionType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class OAuth2GrantConfig {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = new BTypeReferenceType("OAuth2GrantConfig", GraphqlModule.module, 6, false);

    private OAuth2GrantConfig() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                OAuth2GrantConfig.initializing = true;
                OAuth2GrantConfig.referenceType.setReferredType(OAuth2GrantConfigUnionType.get());
                // The flags stay as they are here. Until loadAnnotations runs, initialized remains
                // false, so later calls still reach the lock and the re-check below.
                TypeInitializer.loadTypeAnnotations(OAuth2GrantConfig::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }

    /**
     * Applies the module's annotation data to this reference and only then sets initialized before
     * clearing initializing, so the fast path opens only once the annotations are in place.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);
        OAuth2GrantConfig.initialized = true;
        OAuth2GrantConfig.initializing = false;
    }
}
