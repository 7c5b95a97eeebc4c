/*
 * Describes the runtime record type for a readonly crypto Certificate: version, serial, issuer,
 * subject, validity bounds, signature bytes and signing algorithm. The record is constructed bare
 * in the static block and completed lazily by get(). get() builds an insertion-ordered field map,
 * attaches it, and hands loadAnnotations to the type initializer. initialized becomes true only
 * inside loadAnnotations, so the fast path in get() stays closed until annotations are processed.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql.constants.array_types.ByteArray;
import ballerina.graphql._1.constants.array_types.t62;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.time._2.constants.type_ref_types.Utc;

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
public class _ballerina_0047crypto_00582_0058Certificate___readonly_ {

    private static volatile boolean initialized = false;

    private static volatile boolean isInitializing = false;

    public static final BRecordType type;
    private _ballerina_0047crypto_00582_0058Certificate___readonly_() {}

    static {
        type = new BRecordType("(ballerina/crypto:2:Certificate & readonly)", "(ballerina/crypto:2:Certificate & readonly)", GraphqlModule.module, 33L, true, 6);

    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        // The flag is set here rather than in get(), so the record counts as complete only once
        // its annotations are attached.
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

                // A LinkedHashMap keeps the fields in the order addFields puts them, with version0
                // first and signingAlgorithm last.
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);

                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047crypto_00582_0058Certificate___readonly_::loadAnnotations);
            }
        } finally {
            // The lock is released in finally, so an exception while building the fields does not
            // leave the global lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;

    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("version0", new BField(PredefinedTypes.TYPE_INT, "version0", 274877907233L));
        fields.put("serial", new BField(PredefinedTypes.TYPE_INT, "serial", 274877907233L));
        fields.put("issuer", new BField(PredefinedTypes.TYPE_STRING, "issuer", 274877907233L));
        fields.put("subject", new BField(PredefinedTypes.TYPE_STRING, "subject", 274877907233L));
        // notBefore and notAfter share the Utc type fetched from the time module's get().
        fields.put("notBefore", new BField(Utc.get(), "notBefore", 274877907233L));
        fields.put("notAfter", new BField(Utc.get(), "notAfter", 274877907233L));
        // signature is an intersection of ByteArray.arrayType with readonly, and its effective
        // type is taken from t62.t. Unlike the other fields, this type is built inline rather than
        // fetched.
        fields.put("signature", new BField(new BIntersectionType("", GraphqlModule.module ,new Type [] {ByteArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) t62.t, 6, true), "signature", 274877907233L));
        fields.put("signingAlgorithm", new BField(PredefinedTypes.TYPE_STRING, "signingAlgorithm", 274877907233L));

    }
}
