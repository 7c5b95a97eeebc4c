// Stand-in for the jwt module: the HTTP version used to fetch keys.
package ballerina.jwt._2.constants.type_ref_types;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class HttpVersion {

    private static final BTypeReferenceType type = new BTypeReferenceType("HttpVersion", ballerina.jwt._2.$_init.$currentModule, 6, false);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private HttpVersion() {
    }

    /** Builds the type once, under the global type lock; a re-entrant call on the building thread gets it partly built. */
    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setReferredType(oneOf("HttpVersion", "2.0", "1.1"));
                TypeInitializer.loadTypeAnnotations(HttpVersion::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /** Marks the type complete; only then does the unlocked fast path hand it out. */
    public static void loadAnnotations() {
        initialized = true;
        initializing = false;
    }

    /** A union of singleton string types, one per allowed value. */
    private static BUnionType oneOf(String name, String... values) {
        Type[] members = new Type[values.length];
        for (int i = 0; i < values.length; i++) {
            Set<Object> valueSpace = new LinkedHashSet<>();
            valueSpace.add(StringUtils.fromString(values[i]));
            members[i] = new BFiniteType("$anonType$" + values[i] + "$_0", values[i], valueSpace, 6);
        }
        BUnionType union = new BUnionType(name, ballerina.jwt._2.$_init.$currentModule, 6, false, 0x200000021L);
        union.setMemberTypes(members);
        union.setOriginalMemberTypes(members);
        return union;
    }
}
