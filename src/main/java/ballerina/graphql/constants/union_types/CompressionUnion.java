/*
 * Builds the compression union type, whose three members are single-value finite types for the
 * auto, always and never settings. get() creates them lazily under the global type-initializing
 * lock, filling the member list and the original-member list from two helpers that each make
 * fresh, identical finite types.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.AutoValue;
import ballerina.graphql._1.identifiers.constants.COMPRESSION_ALWAYS;
import ballerina.graphql._1.identifiers.constants.COMPRESSION_NEVER;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class CompressionUnion {

    /**
     * Volatile, so the member lists written before it turns true are visible to any thread that
     * then reads true.
     */
    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BUnionType type =

    new BUnionType("Compression", GraphqlModule.module, 6, false, 33);

    public static BUnionType get() {
        if (initialized)
            return type;

        // Lets the thread already building this type return the partly filled type if it
        // re-enters, rather than rebuilding it.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
            return type;

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                BUnionType type = CompressionUnion.type;
                // The helper writes indexes 0 to 2, so a length under 3 throws
                // ArrayIndexOutOfBoundsException and a larger one leaves null members.
                Type[] types = new Type[3];
                createMemberTypes(types);
                type.setMemberTypes(types);
                Type[] originalTypes = new Type[3];
                createOriginalMemberTypes(originalTypes);
                type.setOriginalMemberTypes(originalTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Each finite type gets its own LinkedHashSet holding exactly one constant; the slot order
     * here fixes the member order of the union.
     */
    static void createMemberTypes(Type[] types) {
        Set set = new LinkedHashSet<>();
        set.add(AutoValue.value);
        types[0] = new BFiniteType("$anonType$COMPRESSION_AUTO$_0", "COMPRESSION_AUTO", set, 6);
        Set set1 = new LinkedHashSet<>();
        set1.add(COMPRESSION_ALWAYS.singletonValue);
        types[1] = new BFiniteType("$anonType$COMPRESSION_ALWAYS$_0", "COMPRESSION_ALWAYS", set1, 6);
        Set set2 = new LinkedHashSet<>();
        set2.add(COMPRESSION_NEVER.singletonValue);
        types[2] = new BFiniteType("$anonType$COMPRESSION_NEVER$_0", "COMPRESSION_NEVER", set2, 6);
    }

    /**
     * Repeats createMemberTypes so the original list gets its own type objects rather than sharing
     * the ones in the member list; the two must be changed together.
     */
    static void createOriginalMemberTypes(Type[] types) {
        Set set = new LinkedHashSet<>();
        set.add(AutoValue.value);
        types[0] = new BFiniteType("$anonType$COMPRESSION_AUTO$_0", "COMPRESSION_AUTO", set, 6);
        Set set1 = new LinkedHashSet<>();
        set1.add(COMPRESSION_ALWAYS.singletonValue);
        types[1] = new BFiniteType("$anonType$COMPRESSION_ALWAYS$_0", "COMPRESSION_ALWAYS", set1, 6);
        Set set2 = new LinkedHashSet<>();
        set2.add(COMPRESSION_NEVER.singletonValue);
        types[2] = new BFiniteType("$anonType$COMPRESSION_NEVER$_0", "COMPRESSION_NEVER", set2, 6);
    }

    private CompressionUnion() {}
}
