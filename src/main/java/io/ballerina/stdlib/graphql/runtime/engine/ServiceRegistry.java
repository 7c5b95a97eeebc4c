package io.ballerina.stdlib.graphql.runtime.engine;

import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BResourceMethodType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The service object types of the services given to the module and of every service class they return
 * (directly, in lists, unions or streams), by their GraphQL type name (the Ballerina type name). Used to
 * find the resolver of a field coordinate `Type.field` of a non-root type, e.g. for its
 * `@ResourceConfig{complexity}`.
 */
public final class ServiceRegistry {

    /**
     * Entries are keyed by type name only and shared by every service in the process. Of two types
     * with the same name, the first one registered stays.
     */
    private static final Map<String, BObjectType> TYPES = new ConcurrentHashMap<>();
    private static final String COMPLEXITY = "complexity";

    private ServiceRegistry() {
    }

    /** Registers the service's type and every service type reachable from its resolvers' return types. */
    public static void analyze(BObject service) {
        BObjectType type = ServiceMethods.objectType(service);
        if (type != null) {
            register(type);
        }
    }

    private static void register(BObjectType type) {
        // Putting the type before visiting it means a service class that returns itself, or a
        // cycle of them, is walked once. Nameless types are not registered.
        if (type.getName() == null || TYPES.putIfAbsent(type.getName(), type) != null) {
            return;
        }
        if (type instanceof BServiceType) {
            for (ResourceMethodType resource : ((BServiceType) type).getResourceMethods()) {
                visitType(((BResourceMethodType) resource).getType().getReturnType());
            }
        }
        // Remote and other non-resource methods are walked too, so types returned only from
        // mutations are found.
        for (BMethodType method : type.getMethods()) {
            if (method != null) {
                visitType(method.getType().getReturnType());
            }
        }
    }

    private static void visitType(Type type) {
        if (type == null) {
            return;
        }
        // Unions are flattened, so in A|B[]|error both A and the element type of B[] get visited.
        for (Type member : ServiceMethods.members(type)) {
            if (member instanceof BObjectType) {
                register((BObjectType) member);
            } else if (member instanceof BArrayType) {
                visitType(((BArrayType) member).getElementType());
            } else if (member instanceof BStreamType) {
                // A stream registers its constrained type. For example, stream<Item> registers
                // Item.
                visitType(((BStreamType) member).getConstrainedType());
            }
        }
    }

    /**
     * The `complexity` of the `@ResourceConfig` of the resolver of `field` in the GraphQL type
     * `typeName`, or null when the resolver has none (or is not found).
     *
     * @param rootService the engine's service, which resolves the root types
     * @param rootKind "query", "mutation" or "subscription" when typeName is a root operation type, else null
     */
    public static Long complexity(BObject rootService, String rootKind, String typeName, String field) {
        BMethodType method = null;
        List<String> path = List.of(field);
        if (rootKind != null && rootService != null) {
            // Calling this every time is cheap, because register returns at once for a type name
            // it already holds.
            analyze(rootService);
            switch (rootKind) {
                case "mutation" -> method = ServiceMethods.findMethod(rootService, field);
                case "subscription" -> method = ServiceMethods.findResource(rootService,
                        ServiceMethods.SUBSCRIBE_ACCESSOR, path);
                // "query" and any other kind look up a `get` resource.
                default -> method = ServiceMethods.findResource(rootService, ServiceMethods.GET_ACCESSOR, path);
            }
        } else {
            if (rootService != null) {
                analyze(rootService);
            }
            BObjectType type = TYPES.get(typeName);
            if (type instanceof BServiceType) {
                for (ResourceMethodType resource : ((BServiceType) type).getResourceMethods()) {
                    BResourceMethodType candidate = (BResourceMethodType) resource;
                    // The loop does not break, so the last matching resource is used.
                    if (ServiceMethods.GET_ACCESSOR.equals(candidate.getAccessor())
                            && Arrays.asList(candidate.getResourcePath()).equals(path)) {
                        method = candidate;
                    }
                }
            }
        }
        if (method == null) {
            return null;
        }
        Object config = ServiceMethods.annotation(method, ServiceMethods.RESOURCE_CONFIG);
        // An annotation that is not a map, or a complexity that is not a number, gives null.
        if (config instanceof MapValue) {
            Object complexity = ((MapValue<?, ?>) config).get(StringUtils.fromString(COMPLEXITY));
            if (complexity instanceof Number) {
                // The number is taken as a long.
                return ((Number) complexity).longValue();
            }
        }
        return null;
    }
}
