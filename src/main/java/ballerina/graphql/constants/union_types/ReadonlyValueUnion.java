/*
 * Builds a shared runtime union on first use from readonly, xml, Cloneable arrays, maps and
 * tables, and ValueSetObjectType, with no nil member. get() installs six member types and two
 * original ones, the Cloneable union and ValueSetObjectType, under the global type-initialization
 * lock. It then loads annotations and marks the type ready for reads that take no lock.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.object_types.ValueSetObjectType;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTableType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.types.BXmlType;

public class ReadonlyValueUnion {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 1, false, 0);

    private ReadonlyValueUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return type;
        } else {
            // If the thread building this union reaches get() again, for example through
            // XmlNodeUnion.get() or ValueSetObjectType.get(), the type object is returned with its
            // members possibly unset.
            if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return type;
            } else {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
                try {
                    if (!initialized) {
                        initializing = true;
                        // There are six slots, for the indexes 0 to 5 that createMembers writes.
                        Type[] types = new Type[6];
                        createMembers(types);
                        type.setMemberTypes(types);
                        Type[] originalTypes = new Type[2];
                        createOriginalMembers(originalTypes);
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
        }
    }

    static void createMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_READONLY;
        types[1] = new BXmlType(XmlNodeUnion.get(), false);
        types[2] = ballerina.graphql.constants.array_types.CloneableArray.arrayType;
        types[3] = new BMapType(ballerina.lang_0046value._0.constants.type_ref_types.Cloneable.get(), false);
        types[4] = new BTableType(new BMapType(ballerina.lang_0046value._0.constants.type_ref_types.Cloneable.get(), false), false);
        // ValueSetObjectType is the last entry in both lists: index 5 here and index 1 in
        // createOriginalMembers.
        types[5] = ValueSetObjectType.get();
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = ballerina.lang_0046value._0.types.union_types.Cloneable.get();
        types[1] = ValueSetObjectType.get();
    }

}
