/*
 * Creates a shared runtime union on the first call to get(). Its members are readonly, xml,
 * Cloneable arrays, maps and tables, a get-result object type, and the graphql Error type. Unlike
 * the attribute-value union, the seventh member is Error rather than nil. The original list keeps
 * three references: the Cloneable union, the object type, and Error.
 */
package ballerina.graphql.constants.union_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.types.object_types.$anonType$return$get$_0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTableType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.types.BXmlType;

public class ReadonlyGetResultUnion {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType("", GraphqlModule.module, 1, false, 0);

    private ReadonlyGetResultUnion() {}

    public static BUnionType get() {
        if (initialized) {
            return type;
        } else {
            if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return type;
            } else {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
                try {
                    if (!initialized) {
                        initializing = true;
                        // createMembers fills indexes 0 to 6 and createOriginalMembers fills 0 to
                        // 2, which fixes these lengths. The five member entries at 0 to 4 sit
                        // where the original list has the single Cloneable union.
                        Type[] types = new Type[7];
                        createMembers(types);
                        type.setMemberTypes(types);
                        Type[] originalTypes = new Type[3];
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
        // The map members are typed by the Cloneable type reference. Index 4 wraps a second such
        // map in a table type.
        types[3] = new BMapType(ballerina.lang_0046value._0.constants.type_ref_types.Cloneable.get(), false);
        types[4] = new BTableType(new BMapType(ballerina.lang_0046value._0.constants.type_ref_types.Cloneable.get(), false), false);
        types[5] = $anonType$return$get$_0.get();
        // The fully qualified name keeps the graphql Error reference apart from any other Error
        // type in scope.
        types[6] = ballerina.graphql._1.constants.type_ref_types.Error.get();
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = ballerina.lang_0046value._0.types.union_types.Cloneable.get();
        types[1] = $anonType$return$get$_0.get();
        types[2] = ballerina.graphql._1.constants.type_ref_types.Error.get();
    }

}
