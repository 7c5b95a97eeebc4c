package io.ballerina.stdlib.graphql.runtime.engine;

import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BResourceMethodType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.Arrays;
import java.util.List;

/**
 * Finds the methods of a user's service object: resource methods by accessor ("get" for query fields,
 * "subscribe" for subscription fields) and resource path, other methods (remote methods of mutations,
 * prefetch methods) by name. Also the type helpers the engine needs to look through type references,
 * intersections and unions.
 */
public final class ServiceMethods {

    public static final String GET_ACCESSOR = "get";
    public static final String SUBSCRIBE_ACCESSOR = "subscribe";
    /**
     * Annotations are looked up by this qualified key of the graphql module's ResourceConfig type.
     */
    public static final String RESOURCE_CONFIG = "ballerina/graphql:1:ResourceConfig";

    private ServiceMethods() {
    }

    /** The type as declared, seen through type references, parameterized types and readonly intersections. */
    public static Type unwrap(Type type) {
        Type current = type;
        // This loops because wrappers nest, for example a reference to a readonly intersection
        // whose effective type is again a reference.
        while (true) {
            if (current instanceof BTypeReferenceType) {
                current = ((BTypeReferenceType) current).getReferredType();
            } else if (current instanceof BParameterizedType) {
                current = ((BParameterizedType) current).getConstrainedType();
            } else if (current instanceof BIntersectionType) {
                BIntersectionType intersection = (BIntersectionType) current;
                Type effective = intersection.getEffectiveType();
                // The effective type is used only when it differs. Otherwise a constituent is
                // taken, so the loop cannot spin on the same intersection.
                if (effective != null && effective != current) {
                    current = effective;
                } else {
                    current = firstNonReadonly(intersection.getConstituentTypes());
                }
            } else {
                return current;
            }
        }
    }

    private static Type firstNonReadonly(Type[] constituents) {
        for (Type constituent : constituents) {
            if (constituent.getTag() != BType.READONLY) {
                return constituent;
            }
        }
        // When every constituent is readonly, the first one is returned.
        return constituents[0];
    }

    /** The members of a union (recursively flattened), or the type itself. */
    public static List<Type> members(Type type) {
        Type unwrapped = unwrap(type);
        if (unwrapped instanceof BUnionType) {
            // Nested unions flatten. For example, A|(B|()) gives [A, B, ()], with nil as a member
            // of its own.
            return Arrays.stream(((BUnionType) unwrapped).getMemberTypes()).flatMap(t -> members(t).stream())
                    .toList();
        }
        return List.of(unwrapped);
    }

    /** The object type of an object value. */
    public static BObjectType objectType(BObject value) {
        Type type = unwrap(TypeChecker.getType(value));
        // The result is null when the value's type is not an object type.
        return type instanceof BObjectType ? (BObjectType) type : null;
    }

    /** True when the type is the graphql module's object type of the given name (Context, Field). */
    public static boolean isGraphqlObjectType(Type type, String name) {
        for (Type member : members(type)) {
            // Matching the module as well as the name keeps a user type named Context or Field
            // from matching.
            if (member instanceof BObjectType && name.equals(member.getName())
                    && GraphqlModule.module.equals(member.getPackage())) {
                return true;
            }
        }
        return false;
    }

    /** True when the type is graphql's Upload record, a list of them, or either of those or nil. */
    public static boolean isUploadType(Type type) {
        for (Type member : members(type)) {
            // Only one array level is looked through. Upload[] matches, but Upload[][] does not.
            Type candidate = member instanceof BArrayType ? unwrap(((BArrayType) member).getElementType()) : member;
            if (candidate instanceof BRecordType && "Upload".equals(candidate.getName())
                    && GraphqlModule.module.equals(candidate.getPackage())) {
                return true;
            }
        }
        return false;
    }

    /** The resource method of the service with that accessor and exactly that resource path, or null. */
    public static BResourceMethodType findResource(BObject service, String accessor, List<String> path) {
        BObjectType type = objectType(service);
        if (!(type instanceof BServiceType)) {
            return null;
        }
        for (ResourceMethodType method : ((BServiceType) type).getResourceMethods()) {
            BResourceMethodType resource = (BResourceMethodType) method;
            // The match is exact. Path ["a"] does not find resource `a/b`; hasResourceBelow covers
            // prefixes.
            if (accessor.equals(resource.getAccessor()) && Arrays.asList(resource.getResourcePath()).equals(path)) {
                return resource;
            }
        }
        return null;
    }

    /** True when some resource method with the accessor has a path that strictly extends the given one. */
    public static boolean hasResourceBelow(BObject service, String accessor, List<String> path) {
        BObjectType type = objectType(service);
        if (!(type instanceof BServiceType)) {
            return false;
        }
        for (ResourceMethodType method : ((BServiceType) type).getResourceMethods()) {
            BResourceMethodType resource = (BResourceMethodType) method;
            List<String> resourcePath = Arrays.asList(resource.getResourcePath());
            // The prefix must be strict. Path ["a"] matches `a/b` but not `a` itself, and an empty
            // path matches every resource with that accessor and a non-empty path.
            if (accessor.equals(resource.getAccessor()) && resourcePath.size() > path.size()
                    && resourcePath.subList(0, path.size()).equals(path)) {
                return true;
            }
        }
        return false;
    }

    /** A non-resource method (remote method, prefetch method) of the object's type by name, or null. */
    public static BMethodType findMethod(BObject object, String name) {
        BObjectType type = objectType(object);
        return type == null ? null : findMethod(type, name);
    }

    public static BMethodType findMethod(BObjectType type, String name) {
        for (BMethodType method : type.getMethods()) {
            // Null entries in the method array are skipped.
            if (method != null && name.equals(method.getName())) {
                return method;
            }
        }
        return null;
    }

    /** The value of an annotation of a method, or null. */
    public static Object annotation(BType method, String key) {
        return method.getAnnotation(StringUtils.fromString(key));
    }

    /** True when the return type of the method is a record type, or a union with a record member. */
    public static boolean returnsRecord(BMethodType method) {
        // Error and nil members do not count, but T|error counts when T is a record.
        for (Type member : members(method.getType().getReturnType())) {
            if (member instanceof BRecordType) {
                return true;
            }
        }
        return false;
    }
}
