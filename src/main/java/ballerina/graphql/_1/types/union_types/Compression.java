/*
 * Builds the runtime union type Compression from three single-value finite types, once, on first
 * demand, and returns the same BUnionType instance afterwards. get() takes the global
 * type-initializing lock and fills the flattened and declared member arrays. It attaches both
 * arrays and hands loadAnnotations to the type initializer, which is what finally sets the
 * initialized flag.
 */
package ballerina.graphql._1.types.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.AutoValue;
import ballerina.graphql._1.identifiers.constants.COMPRESSION_ALWAYS;
import ballerina.graphql._1.identifiers.constants.COMPRESSION_NEVER;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/// ```
/// type Compression COMPRESSION_AUTO|COMPRESSION_ALWAYS|COMPRESSION_NEVER;
/// ```
public class Compression {

    private Compression() {}

    /**
     * Written only by loadAnnotations. The unlocked fast path in get() relies on this being
     * volatile, so other threads see the finished type.
     */
    private static volatile boolean initialized = false;
    /**
     * Marks a build in progress. A recursive get() on the thread that holds the lock returns the
     * instance early rather than starting the build a second time.
     */
    private static volatile boolean initializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, compressionType);
        initialized = true;
        initializing = false;
    }

    /**
     * Exists before any member is set, so references handed out during initialization already
     * point at the final object.
     */
    public static final BUnionType compressionType = new BUnionType("Compression", GraphqlModule.module, 6, false, 33L);
    public static BUnionType get() {
        if (initialized)
            return compressionType;
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
            return compressionType;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, since a thread that waited may find the build already
            // done by another thread.
            if (!initialized) {
                initializing = true;
                BUnionType typeRef = compressionType;
                Type[] memberTypes = new Type[3];
                createMembers(memberTypes);
                typeRef.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[3];
                createOriginalMembers(originalMemberTypes);
                typeRef.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations(Compression::loadAnnotations);
            }
            return compressionType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
    /**
     * Each member is a finite type whose value space holds exactly one value. The COMPRESSION_AUTO
     * member takes its value from AutoValue.value, while the other two members use their own
     * constant classes.
     */
    static void createMembers(Type[] memberTypes) {
        Set<Object> valueSpace0 = new LinkedHashSet<>();
        valueSpace0.add(AutoValue.value);
        memberTypes[0] = new BFiniteType("$anonType$COMPRESSION_AUTO$_0", "COMPRESSION_AUTO", valueSpace0, 6);
        Set<Object> valueSpace1 = new LinkedHashSet<>();
        valueSpace1.add(COMPRESSION_ALWAYS.value);
        memberTypes[1] = new BFiniteType("$anonType$COMPRESSION_ALWAYS$_0", "COMPRESSION_ALWAYS", valueSpace1, 6);
        Set<Object> valueSpace2 = new LinkedHashSet<>();
        valueSpace2.add(COMPRESSION_NEVER.value);
        memberTypes[2] = new BFiniteType("$anonType$COMPRESSION_NEVER$_0", "COMPRESSION_NEVER", valueSpace2, 6);
    }
    /**
     * Builds fresh finite-type objects with the same names and values as createMembers instead of
     * reusing them, so the two arrays hold distinct but equal entries. Any change to names or
     * values in one method must be repeated in the other.
     */
    static void createOriginalMembers(Type[] memberTypes) {
        Set<Object> valueSpace0 = new LinkedHashSet<>();
        valueSpace0.add(AutoValue.value);
        memberTypes[0] = new BFiniteType("$anonType$COMPRESSION_AUTO$_0", "COMPRESSION_AUTO", valueSpace0, 6);
        Set<Object> valueSpace1 = new LinkedHashSet<>();
        valueSpace1.add(COMPRESSION_ALWAYS.value);
        memberTypes[1] = new BFiniteType("$anonType$COMPRESSION_ALWAYS$_0", "COMPRESSION_ALWAYS", valueSpace1, 6);
        Set<Object> valueSpace2 = new LinkedHashSet<>();
        valueSpace2.add(COMPRESSION_NEVER.value);
        memberTypes[2] = new BFiniteType("$anonType$COMPRESSION_NEVER$_0", "COMPRESSION_NEVER", valueSpace2, 6);
    }
}
