/*
 * Supplies the runtime record type for readonly JwtValidatorConfig, which, unlike the other
 * records shown, keeps a rest field type. get() fills ten declared fields and types any extra
 * fields as anydata intersected with readonly, all under the global type-initialization lock.
 * loadAnnotations, handed to TypeInitializer as a callback, applies the module's annotation data
 * and sets initialized. Two field types are readonly record types from other modules, a validator
 * signature config from the jwt module and a cache config from the cache module. Their get()
 * methods run nested inside this initialization, on the same thread.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrReadonlyStringArrayUnion;
import ballerina.graphql.constants.union_types.StringOrStringArrayUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.jwt._2.constants.type_ref_types.ValidatorSignatureConfig;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047graphql_00581_0058JwtValidatorConfig___readonly_ {

    private _ballerina_0047graphql_00581_0058JwtValidatorConfig___readonly_() {

    }

    private static volatile boolean initialized = false;


    private static volatile boolean initializing = false;

    /**
     * The boolean argument is false here, while the other readonly records shown pass true; it
     * goes with the non-null rest field type that get() assigns below.
     */
    public static final BRecordType type = new BRecordType("(ballerina/graphql:1:JwtValidatorConfig & readonly)",
            "(ballerina/graphql:1:JwtValidatorConfig & readonly)", GraphqlModule.module, 0x0000000000000021L, false, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap,
                _ballerina_0047graphql_00581_0058JwtValidatorConfig___readonly_.type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return _ballerina_0047graphql_00581_0058JwtValidatorConfig___readonly_.type;
        }
        // Re-entrant access during initialization returns the partially built type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return _ballerina_0047graphql_00581_0058JwtValidatorConfig___readonly_.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                // Fields are built before setFields so the type receives the complete map in one
                // call.
                addFields(fields);


                _ballerina_0047graphql_00581_0058JwtValidatorConfig___readonly_.type.setFields(fields);
                // Extra fields beyond the ten declared ones are typed as anydata & readonly, with
                // the predefined readonly anydata type as the effective type. The type flag is 7
                // here rather than the 6 used for the field intersections, and the value is passed
                // through as given.
                _ballerina_0047graphql_00581_0058JwtValidatorConfig___readonly_.type.restFieldType =
                        new BIntersectionType("",
                            GraphqlModule.module,
                            new Type[]{
                                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_ANYDATA,
                                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY
                            },
                            (IntersectableReferenceType) io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY_ANYDATA,
                            7, true
                        );
                TypeInitializer.loadTypeAnnotations(_ballerina_0047graphql_00581_0058JwtValidatorConfig___readonly_::loadAnnotations);
            }
        } finally {
            // Runs even if building a field throws, so the global lock is always released;
            // initialized then stays false and the next get() call retries the build.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return _ballerina_0047graphql_00581_0058JwtValidatorConfig___readonly_.type;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // scopeKey, like clockSkew, carries a different flag value from the other plain fields;
        // the numbers are passed to BField unchanged.
        String fieldName = "scopeKey";
        Field newField = new BField(
                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING, fieldName,274877906977L
        );
        fields.put(fieldName, newField);

        fieldName = "issuer";
        newField = new BField(
                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING, fieldName,274877911073L
        );
        fields.put(fieldName, newField);

        fieldName = "username";
        newField = new BField(
                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING, fieldName,274877911073L
        );
        fields.put(fieldName, newField);

        // audience accepts a string or a string array; the readonly union type is the effective
        // type, so a value of this field must itself be readonly.
        fieldName = "audience";
        newField = new BField(
                new BIntersectionType("",
                    GraphqlModule.module,
                    new Type[]{
                        ballerina.graphql.constants.union_types.StringOrStringArrayUnion.get(),
                        io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY
                    },
                    (IntersectableReferenceType) StringOrReadonlyStringArrayUnion.get(),
                    6, true
                ), fieldName,274877911073L
        );
        fields.put(fieldName, newField);

        fieldName = "jwtId";
        newField = new BField(
                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING, fieldName,274877911073L
        );
        fields.put(fieldName, newField);

        fieldName = "keyId";
        newField = new BField(
                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING, fieldName,274877911073L
        );
        fields.put(fieldName, newField);

        // customClaims is the most deeply nested type: a map of json intersected with readonly.
        // Its effective type is a readonly map whose member type is again json & readonly, with
        // the predefined readonly json type as effective type. The inner intersection uses type
        // flag 7 and the outer one 6. The outer map is built with false as its last argument and
        // the effective map with true.
        fieldName = "customClaims";
        newField = new BField(
                new BIntersectionType("",
                    GraphqlModule.module,
                    new Type[]{
                        new BMapType(io.ballerina.runtime.api.types.PredefinedTypes.TYPE_JSON, false),
                        io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY
                    },
                    (IntersectableReferenceType) new BMapType(
                        new BIntersectionType("",
                            GraphqlModule.module,
                            new Type[]{
                                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_JSON,
                                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY
                            },
                            (IntersectableReferenceType) io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY_JSON,
                            7, true
                        ), true),
                    6, true
                ), fieldName,274877911073L
        );
        fields.put(fieldName, newField);

        // Built from the predefined decimal type directly, with no readonly intersection, as are
        // the string fields.
        fieldName = "clockSkew";
        newField = new BField(
                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_DECIMAL, fieldName,274877906977L
        );
        fields.put(fieldName, newField);

        // Calling the readonly ValidatorSignatureConfig get() here initializes that type if
        // needed, on this thread and under the lock already held, before this field is created.
        fieldName = "signatureConfig";
        newField = new BField(
                new BIntersectionType("",
                    GraphqlModule.module,
                    new Type[]{
                        ValidatorSignatureConfig.get(),
                        io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY
                    },
                    (IntersectableReferenceType) _ballerina_0047jwt_00582_0058ValidatorSignatureConfig___readonly_.get(),
                    6, true
                ), fieldName,274877911073L
        );
        fields.put(fieldName, newField);

        // Same pattern for the cache configuration type. Any cycle back to this record during that
        // nested initialization would reach the re-entrant branch in get() and receive the
        // partially built type.
        fieldName = "cacheConfig";
        newField = new BField(
                new BIntersectionType("",
                    GraphqlModule.module,
                    new Type[]{
                        ballerina.cache._3.constants.type_ref_types.CacheConfig.get(),
                        io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY
                    },
                    (IntersectableReferenceType) _ballerina_0047cache_00583_0058CacheConfig___readonly_.get(),
                    6, true
                ), fieldName,274877911073L
        );
        fields.put(fieldName, newField);

    }
}
