/*
 * Describes the runtime record type for a readonly crypto PublicKey, with an algorithm field and a
 * certificate field. Like the sibling types, it is created empty when the class loads and
 * completed by get() under the global type-initializing lock, with loadAnnotations marking it
 * initialized. Building the certificate field calls get() on the readonly Certificate record type
 * in this package. That type is therefore completed first, if it was not already, by the same
 * thread.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.crypto._2.constants.type_ref_types.Certificate;
import ballerina.crypto._2.constants.type_ref_types.KeyAlgorithm;
import ballerina.graphql._1.constants.modules.GraphqlModule;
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
public class _ballerina_0047crypto_00582_0058PublicKey___readonly_ {

    private static volatile boolean initialized = false;

    private static volatile boolean isInitializing = false;

    public static final BRecordType type;
    private _ballerina_0047crypto_00582_0058PublicKey___readonly_() {}

    static {
        type = new BRecordType("(ballerina/crypto:2:PublicKey & readonly)", "(ballerina/crypto:2:PublicKey & readonly)", GraphqlModule.module, 33L, true, 6);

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
                // The annotation step is passed as a method reference, so TypeInitializer decides
                // when it runs and therefore when initialized turns true.
                TypeInitializer.loadTypeAnnotations(_ballerina_0047crypto_00582_0058PublicKey___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;

    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("algorithm", new BField(KeyAlgorithm.get(), "algorithm", 274877907233L));
        // The effective type of certificate is the readonly Certificate record from this package,
        // cast to IntersectableReferenceType. Its flag constant differs from the one used for
        // algorithm.
        fields.put("certificate", new BField(new BIntersectionType("", GraphqlModule.module ,new Type [] {Certificate.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047crypto_00582_0058Certificate___readonly_.get(), 6, true), "certificate", 274877911073L));

    }
}
