/*
 * Builds, on first demand, the runtime object type that describes an argument node's eleven
 * methods, so that values can be checked against it. get() fills the shared static type under the
 * global type-initializing lock: it sets an empty field map, the type ids and the method
 * signatures, then passes loadAnnotations to TypeInitializer. Only loadAnnotations sets
 * initialized, which opens the unlocked fast path. The anyOf and arrayOf helpers build the union
 * and array types that the signatures need, and the two volatile flags are the only state shared
 * between calls.
 */
package ballerina.graphql_0046parser._1.types.object_types;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashMap;

/**
 * Type of an argument node (an argument, an input object field, a list element or a default value): its
 * name, kind and value, or the variable it names and that variable's value.
 * Its type ids (ArgumentNode, Node) make type tests against the node types exact.
 */
public class ArgumentNode {

    /**
     * Created when the class loads with only its name and module, then filled in place by get().
     * If it is read directly before get() has run, it has no methods or type ids yet.
     */
    public static final BObjectType type = new BObjectType("ArgumentNode", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, 1L);

    /**
     * initialized lets get() skip the lock once the type is complete. initializing marks a build
     * in progress, so that a nested get() on the building thread can return early.
     */
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private ArgumentNode() {
    }

    /** Builds the type once, under the global type lock; a re-entrant call on the building thread gets it partly built. */
    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // Building the signatures below calls get() again, for example for the modifyWith return
        // type. Without this branch, that nested call would find initialized still false and reach
        // the build a second time instead of returning the type under construction.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        // One lock covers every type's build. The other get() calls below therefore run while this
        // thread holds it, and any cycle that leads back to this type lands in the re-entrant
        // branch above.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after locking, because another thread may have finished the build
            // while this one waited.
            if (!initialized) {
                initializing = true;
                // The type declares no fields; it consists only of method signatures, and this map
                // stays empty.
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                type.setFields(fields);
                BTypeIdSet typeIds = new BTypeIdSet();
                // The id added with true is the node's own name. Node is added with false, as a
                // further id the type carries.
                typeIds.add(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, "ArgumentNode", true);
                typeIds.add(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, "Node", false);
                type.setTypeIdSet(typeIds);
                // The length must equal the number of slots filled below, here eleven (0 to 10).
                // Adding a method means enlarging the array.
                BMethodType[] methods = new BMethodType[11];
                // visitor is required. data is marked defaultable by the true flag and names the
                // function that supplies its default. accept returns nil.
                methods[0] = new BMethodType("accept", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{new Parameter("visitor", false, null, ballerina.graphql_0046parser._1.constants.type_ref_types.Visitor.get()), new Parameter("data", true, "$ArgumentNode_ArgumentNode_accept_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870913L);
                methods[1] = new BMethodType("getName", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{}, null, PredefinedTypes.TYPE_STRING, 536870944L, ""), 536870913L);
                methods[2] = new BMethodType("getLocation", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{}, null, ballerina.graphql_0046parser._1.constants.type_ref_types.Location.get(), 536870944L, ""), 536870913L);
                methods[3] = new BMethodType("getValueLocation", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{}, null, ballerina.graphql_0046parser._1.constants.type_ref_types.Location.get(), 536870944L, ""), 536870913L);
                methods[4] = new BMethodType("getKind", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{}, null, ballerina.graphql_0046parser._1.constants.type_ref_types.ArgumentType.get(), 536870944L, ""), 536870913L);
                // anyOf and arrayOf create fresh instances on each call, so getValue and the value
                // parameter of modifyWith get equal but separate union types.
                methods[5] = new BMethodType("getValue", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{}, null, anyOf(ballerina.graphql_0046parser._1.constants.type_ref_types.ArgumentValue.get(), arrayOf(ballerina.graphql_0046parser._1.constants.type_ref_types.ArgumentValue.get())), 536870944L, ""), 536870913L);
                methods[6] = new BMethodType("isVariableDefinition", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{}, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""), 536870913L);
                // May return nil, because the return type is a union of string and nil.
                methods[7] = new BMethodType("getVariableName", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{}, null, anyOf(PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_NULL), 536870944L, ""), 536870913L);
                methods[8] = new BMethodType("getVariableValue", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{}, null, PredefinedTypes.TYPE_JSON, 536870944L, ""), 536870913L);
                methods[9] = new BMethodType("containsInvalidValue", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{}, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""), 536870913L);
                // The six parameters are positional, in this order. The return type calls
                // ArgumentNode.get() while this build is still running, and the re-entrant branch
                // answers that call with the partly built type.
                methods[10] = new BMethodType("modifyWith", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, type, new BFunctionType(ballerina.graphql._1.constants.modules.ParserModuleHolder.module, new Parameter[]{new Parameter("kind", false, null, anyOf(ballerina.graphql_0046parser._1.constants.type_ref_types.ArgumentType.get(), PredefinedTypes.TYPE_NULL)), new Parameter("value", false, null, anyOf(ballerina.graphql_0046parser._1.constants.type_ref_types.ArgumentValue.get(), arrayOf(ballerina.graphql_0046parser._1.constants.type_ref_types.ArgumentValue.get()))), new Parameter("valueLocation", false, null, ballerina.graphql_0046parser._1.constants.type_ref_types.Location.get()), new Parameter("isVarDef", false, null, PredefinedTypes.TYPE_BOOLEAN), new Parameter("variableValue", false, null, PredefinedTypes.TYPE_JSON), new Parameter("containsInvalidValue", false, null, PredefinedTypes.TYPE_BOOLEAN)}, null, ballerina.graphql_0046parser._1.types.object_types.ArgumentNode.get(), 536870944L, ""), 536870913L);
                type.setMethods(methods);
                // initialized becomes true only when TypeInitializer invokes this callback. Until
                // then, later calls go through the lock.
                TypeInitializer.loadTypeAnnotations(ArgumentNode::loadAnnotations);
            }
        } finally {
            // Released in finally: the lock is shared by all type builds, so an exception while
            // building signatures must not leave it held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /** Marks the type complete; only then does the unlocked fast path hand it out. */
    public static void loadAnnotations() {
        // initialized is set before initializing is cleared, so once a build has begun there is no
        // moment when both flags read false.
        initialized = true;
        initializing = false;
    }

    /** A union of the given member types, declared with the same members. */
    private static BUnionType anyOf(Type... members) {
        // The empty name leaves the union unnamed. The same members array is given as both the
        // member types and the original member types, so the two views match.
        BUnionType union = new BUnionType("", ballerina.graphql._1.constants.modules.ParserModuleHolder.module, 6, false, 0L);
        union.setMemberTypes(members);
        union.setOriginalMemberTypes(members);
        return union;
    }

    /** An open array of the given element type. */
    private static BArrayType arrayOf(Type element) {
        // Used for every array in the signatures, and each call yields a new array type rather
        // than a shared one.
        return new BArrayType(element, -1, false, 6);
    }
}
