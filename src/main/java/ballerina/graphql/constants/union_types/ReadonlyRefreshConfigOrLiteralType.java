/*
 * Defines the union of a read-only RefreshConfig and a finite type holding the single value
 * InferRefreshConfig.value, so a value fits if it matches either. The union object is created at
 * class load, and get() returns it on every path. On first use, get() fills the members and
 * original members under the global type-initializing lock, then loads annotations and sets the
 * ready flag.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.InferRefreshConfig;
import ballerina.graphql._1.types.record_types.RefreshConfigReadonly;
import ballerina.oauth2._2.constants.type_ref_types.RefreshConfig;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class ReadonlyRefreshConfigOrLiteralType {

    private ReadonlyRefreshConfigOrLiteralType() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 6, false, 32L);

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // A re-entrant call while the members are being built gets the type as it is so far
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                type.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMembers(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] types) {
        // This intersects RefreshConfig with TYPE_READONLY and links it to RefreshConfigReadonly
        // through the IntersectableReferenceType cast.
        types[0] = new BIntersectionType("", GraphqlModule.module, new Type[] {RefreshConfig.get(), io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY}, (io.ballerina.runtime.api.types.IntersectableReferenceType) RefreshConfigReadonly.get(), 6, true);
        // The finite type's values are exactly this set. With one element, only a value equal to
        // InferRefreshConfig.value belongs to it. LinkedHashSet keeps insertion order if more
        // values are added.
        Set<Object> set = new LinkedHashSet<>();
        set.add(InferRefreshConfig.value);
        // The same anonymous name is passed for both name arguments. createOriginalMembers builds
        // a second finite type with that same name.
        types[1] = new BFiniteType("$anonType$INFER_REFRESH_CONFIG$_0", "$anonType$INFER_REFRESH_CONFIG$_0", set, 6);
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = new BIntersectionType("", GraphqlModule.module, new Type[] {RefreshConfig.get(), io.ballerina.runtime.api.types.PredefinedTypes.TYPE_READONLY}, (io.ballerina.runtime.api.types.IntersectableReferenceType) RefreshConfigReadonly.get(), 6, true);
        Set<Object> set = new LinkedHashSet<>();
        set.add(InferRefreshConfig.value);
        types[1] = new BFiniteType("$anonType$INFER_REFRESH_CONFIG$_0", "$anonType$INFER_REFRESH_CONFIG$_0", set, 6);
    }

}
