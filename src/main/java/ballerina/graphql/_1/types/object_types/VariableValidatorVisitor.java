/*
 * Builds, once and on demand, the runtime object type that describes VariableValidatorVisitor to
 * the Ballerina runtime: its seven fields, its two constructor signatures, and 21 attached method
 * signatures. get() fills in the one shared BObjectType under the runtime's global type lock, with
 * a check before and after taking the lock. A nested request from the thread that is already
 * building the type gets the partly built object, so types that refer back to this one can still
 * resolve. Annotations are applied last, through a callback that also flips the two state flags
 * that get() reads.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql.constants.array_types.InputValueListArray;
import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql.constants.array_types.UnionTypeArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.tuple_types.UnionStringTuple;
import ballerina.graphql._1.constants.type_ref_types.__InputValue;
import ballerina.graphql._1.constants.type_ref_types.__Schema;
import ballerina.graphql._1.constants.type_ref_types.__Type;
import ballerina.graphql.constants.union_types.ArgumentKindUnion;
import ballerina.graphql.constants.union_types.ArgumentValueUnion;
import ballerina.graphql.constants.union_types.BooleanOrNullUnion;
import ballerina.graphql.constants.union_types.JsonOrNullUnion;
import ballerina.graphql.constants.union_types.LocationOrNullUnion;
import ballerina.graphql.constants.union_types.StringOrIntUnion;
import ballerina.graphql.constants.union_types.ArrayOrNullUnion2;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql_0046parser._1.constants.type_ref_types.ArgumentType;
import ballerina.graphql_0046parser._1.constants.type_ref_types.Location;
import ballerina.graphql_0046parser._1.constants.type_ref_types.SelectionParentNode;
import ballerina.graphql_0046parser._1.types.object_types.ArgumentNode;
import ballerina.graphql_0046parser._1.types.object_types.DirectiveNode;
import ballerina.graphql_0046parser._1.types.object_types.DocumentNode;
import ballerina.graphql_0046parser._1.types.object_types.FieldNode;
import ballerina.graphql_0046parser._1.types.object_types.FragmentNode;
import ballerina.graphql_0046parser._1.types.object_types.OperationNode;
import ballerina.graphql_0046parser._1.types.object_types.VariableNode;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class VariableValidatorVisitor {

    /**
     * Set to true only by loadAnnotations, after fields and methods are in place; once it is true,
     * get() returns without locking.
     */
    private static volatile boolean initialized = false;

    /**
     * True from the start of building until loadAnnotations finishes, which lets get() spot a
     * recursive call made while the type is half built.
     */
    private static volatile boolean initializing = false;

    /**
     * Created empty when the class loads; get() fills this same instance in place and returns it
     * on every path, so callers always share one object.
     */
    public static final BObjectType objectType = 
    new BObjectType("VariableValidatorVisitor", GraphqlModule.module, 0x10000000);
    /**
     * No instances are made; the class only holds static type state.
     */
    private  VariableValidatorVisitor() {}
    /**
     * Runs as the annotation callback handed over in get(). It sets initialized before clearing
     * initializing, so a reader never sees both flags false once building has begun.
     */
    public static void loadAnnotations(){
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, objectType);
        initialized = true;
        initializing = false;
    }

    /**
     * Returns the shared type and builds it on first use. A second thread that arrives during
     * building blocks on the lock, then takes the early return at the recheck.
     */
    public static BObjectType get() {
        if (initialized) {
            return objectType;
        }
        // A recursive request from the initializing thread gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return objectType;
        }
        // A thread that does not hold the lock waits here until the building thread releases it.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Recheck under the lock, because another thread may have finished building while this
            // one was waiting.
            if (initialized) {
                return objectType;
            }
            // Set before any nested get() calls on other types, such as __Schema or
            // NodeModifierContext, that could lead back here on the same thread.
            initializing = true;
            // Insertion order is kept, so the fields appear in the order in which addFields puts
            // them.
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            objectType.setFields(fields);
            // The generated $init$ and the user-facing init take the same three parameters,
            // schema, variableValues and nodeModifierContext, and both return nil. They differ
            // only in the final flag value.
            objectType.setGeneratedInitMethod(
            new BMethodType("$init$", GraphqlModule.module, objectType,
            new BFunctionType(GraphqlModule.module, new Parameter[]{(new Parameter("schema", false, null, __Schema.get())), 
                (new Parameter("variableValues", false, null, JsonOrNullUnion.get())), 
                (new Parameter("nodeModifierContext", false, null, NodeModifierContext.get()))
            }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
            objectType.setInitMethod(
            new BMethodType("init", GraphqlModule.module, objectType,
            new BFunctionType(GraphqlModule.module, new Parameter[]{(new Parameter("schema", false, null, __Schema.get())), 
                (new Parameter("variableValues", false, null, JsonOrNullUnion.get())), 
                (new Parameter("nodeModifierContext", false, null, NodeModifierContext.get()))
            }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L));
            // The size must match the slots filled by the populate method, indices 0 to 20. Adding
            // a method without growing this array would throw ArrayIndexOutOfBoundsException.
            BMethodType[] methods = new BMethodType[21];
            $populateVariableValidatorVisitor$attachedFunctions0(methods);
            objectType.setMethods(methods);
            // Annotations are applied only after fields and methods are set. The flags change
            // inside that callback, not here.
            TypeInitializer.loadTypeAnnotations(VariableValidatorVisitor::loadAnnotations);
        }
        finally {
            // The lock is released even if building throws, so other threads are not blocked
            // forever.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return objectType;
    }
    /**
     * Adds the seven field descriptors to the given map. The first two fields share one flag
     * value, and the remaining five share another.
     */
    private static void addFields(LinkedHashMap fields ){

        fields.put("visitedVariableDefinitions", new BField(StringArray.arrayType,
         "visitedVariableDefinitions", 274877907968L));
        // A map constrained to VariableNode values; the false argument makes it a mutable map type
        // rather than a read-only one.
        fields.put("variableDefinitions", new BField(new BMapType(VariableNode.get(), false), 
        "variableDefinitions", 274877907968L));
        fields.put("errors", new BField(t7.t, "errors", 
        274877907972L));
        fields.put("argumentPath", new BField(UnionTypeArray.arrayType, "argumentPath", 
        274877907972L));
        fields.put("schema", new BField(__Schema.get(), "schema", 274877907972L));
        // Holds json values keyed by string. It sits apart from the init parameter variableValues,
        // which is typed as json-or-nil.
        fields.put("variables", new BField(new BMapType(PredefinedTypes.TYPE_JSON, false), 
        "variables", 274877907972L));
        fields.put("nodeModifierContext", new BField(NodeModifierContext.get(), 
        "nodeModifierContext", 274877907972L));
    }
    
        /**
         * Fills the method array by index, and each slot's position sets the method's order in the
         * type. In every Parameter, the boolean marks whether the parameter has a default, and the
         * string that follows names the function that supplies it. The string is null when there
         * is no default.
         */
        public static void $populateVariableValidatorVisitor$attachedFunctions0(BMethodType[] types) {

    // The visit methods at indices 0 to 4, 17 and 18 all take a node and then an optional anydata
    // data argument, and all return nil. They share one flag value with getErrors.
    types[0] = new BMethodType(
    "visitDocument", GraphqlModule.module, objectType,
    new BFunctionType(GraphqlModule.module, new Parameter[]{(new Parameter("documentNode", false, null, DocumentNode.get())), 
        (new Parameter("data", true, "$VariableValidatorVisitor_VariableValidatorVisitor_visitDocument_data", PredefinedTypes.TYPE_ANYDATA))
    }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
    types[1] = new BMethodType(
    "visitOperation", GraphqlModule.module, objectType,
    new BFunctionType(GraphqlModule.module, new Parameter[]{(new Parameter("operationNode", false, null, OperationNode.get())), 
        (new Parameter("data", true, "$VariableValidatorVisitor_VariableValidatorVisitor_visitOperation_data", PredefinedTypes.TYPE_ANYDATA))
    }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
    types[2] = new BMethodType(
    "visitField", GraphqlModule.module, objectType,
    new BFunctionType(GraphqlModule.module, new Parameter[]{(new Parameter("fieldNode", false, null, FieldNode.get())), 
        (new Parameter("data", true, "$VariableValidatorVisitor_VariableValidatorVisitor_visitField_data", PredefinedTypes.TYPE_ANYDATA))
    }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
    types[3] = new BMethodType(
    "visitFragment", GraphqlModule.module, objectType,
    new BFunctionType(GraphqlModule.module, new Parameter[]{(new Parameter("fragmentNode", false, null, FragmentNode.get())), 
        (new Parameter("data", true, "$VariableValidatorVisitor_VariableValidatorVisitor_visitFragment_data", PredefinedTypes.TYPE_ANYDATA))
    }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
    types[4] = new BMethodType(
    "visitArgument", GraphqlModule.module, objectType,
    new BFunctionType(GraphqlModule.module, new Parameter[]{(new Parameter("argumentNode", false, null, ArgumentNode.get())), 
        (new Parameter("data", true, "$VariableValidatorVisitor_VariableValidatorVisitor_visitArgument_data", PredefinedTypes.TYPE_ANYDATA))
    }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
    // This helper and the others from index 5 through 16 carry a different flag value from the
    // visit methods. None of their parameters has a default.
    types[5] = new BMethodType(
    "validateVariableDefinition", GraphqlModule.module, objectType,
    new BFunctionType(GraphqlModule.module, new Parameter[]{(new Parameter("argumentNode", false, null, ArgumentNode.get())), 
        (new Parameter("variable", false, null, VariableNode.get())), 
        (new Parameter("variableType", false, null, __Type.get()))
    }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
    // One of two helpers declared to return boolean, not nil; the other is isVariableUsageAllowed
    // at index 11. Its defaultValue parameter is an ArgumentNode, not a raw value.
    types[6] = new BMethodType(
    "hasInvalidDefaultValue", GraphqlModule.module, objectType,
    new BFunctionType(GraphqlModule.module, new Parameter[]{(new Parameter("defaultValue", false, null, ArgumentNode.get())), 
        (new Parameter("variableType", false, null, __Type.get()))
    }, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""), 536870924L);
    types[7] = new BMethodType(
    "validateListTypeDefaultValue", GraphqlModule.module, objectType,
    new BFunctionType(GraphqlModule.module, new Parameter[]{(new Parameter("defaultValue", false, null, ArgumentNode.get())), 
        (new Parameter("variableType", false, null, __Type.get()))
    }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
    // Takes an argument node together with its kind, a value and that value's location, which is
    // the same data that modifyArgumentNode can take.
    types[8] = new BMethodType(
    "setDefaultValueToArgumentNode", GraphqlModule.module, objectType,
    new BFunctionType(GraphqlModule.module, new Parameter[]{(new Parameter("argumentNode", false, null, ArgumentNode.get())), 
        (new Parameter("kind", false, null, ArgumentType.get())), 
        (new Parameter("defaultValue", false, null, ArgumentValueUnion.get())), 
        (new Parameter("valueLocation", false, null, Location.get()))
    }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
    types[9] = new BMethodType(
    "setArgumentValue", GraphqlModule.module, objectType,
    new BFunctionType(GraphqlModule.module, new Parameter[]{(new Parameter("value", false, null, PredefinedTypes.TYPE_JSON)), 
        (new Parameter("argument", false, null, ArgumentNode.get())), 
        (new Parameter("variableTypeName", false, null, PredefinedTypes.TYPE_STRING)), 
        (new Parameter("variableType", false, null, __Type.get()))
    }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
    // Receives a list of input values for a single variable usage, while isVariableUsageAllowed
    // below checks one __InputValue at a time.
    types[10] = new BMethodType(
    "checkVariableUsageCompatibility", GraphqlModule.module, objectType,
    new BFunctionType(GraphqlModule.module, new Parameter[]{(new Parameter("varType", false, null, __Type.get())), 
        (new Parameter("inputValues", false, null, InputValueListArray.arrayType)), 
        (new Parameter("variable", false, null, VariableNode.get())), 
        (new Parameter("argNode", false, null, ArgumentNode.get()))
    }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
    types[11] = new BMethodType(
    "isVariableUsageAllowed", GraphqlModule.module, objectType,
    new BFunctionType(GraphqlModule.module, new Parameter[]{(new Parameter("varType", false, null, __Type.get())), 
        (new Parameter("variable", false, null, VariableNode.get())), 
        (new Parameter("inputValue", false, null, __InputValue.get()))
    }, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""), 536870924L);
    // Compares two __Type descriptors and returns boolean: the variable's declared type and the
    // type of the input it feeds.
    types[12] = new BMethodType(
    "areTypesCompatible", GraphqlModule.module, objectType,
    new BFunctionType(GraphqlModule.module, new Parameter[]{(new Parameter("varType", false, null, __Type.get())), 
        (new Parameter("inputType", false, null, __Type.get()))
    }, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""), 536870924L);
    // Looks up by type name and returns the tuple type from UnionStringTuple, so a single call
    // yields two values.
    types[13] = new BMethodType(
    "getTypeRecordAndTypeFromTypeName", GraphqlModule.module, objectType,
    new BFunctionType(GraphqlModule.module, new Parameter[]{(new Parameter("typeName", false, null, PredefinedTypes.TYPE_STRING))
    }, null, UnionStringTuple.get(), 536870944L, ""), 536870924L);
    // Takes any selection parent node, not one particular node kind.
    types[14] = new BMethodType(
    "validateDirectiveVariables", GraphqlModule.module, objectType,
    new BFunctionType(GraphqlModule.module, new Parameter[]{(new Parameter("node", false, null, SelectionParentNode.get()))
    }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
    // Accepts a path segment that is either a string or an int. removePath below takes no
    // arguments, so the two form a matching pair over the path state.
    types[15] = new BMethodType(
    "updatePath", GraphqlModule.module, objectType,
    new BFunctionType(GraphqlModule.module, new Parameter[]{(new Parameter("path", false, null, StringOrIntUnion.get()))
    }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
    types[16] = new BMethodType(
    "removePath", GraphqlModule.module, objectType,
    new BFunctionType(GraphqlModule.module, new Parameter[]{
    }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
    types[17] = new BMethodType(
    "visitDirective", GraphqlModule.module, objectType,
    new BFunctionType(GraphqlModule.module, new Parameter[]{(new Parameter("directiveNode", false, null, DirectiveNode.get())), 
        (new Parameter("data", true, "$VariableValidatorVisitor_VariableValidatorVisitor_visitDirective_data", PredefinedTypes.TYPE_ANYDATA))
    }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
    types[18] = new BMethodType(
    "visitVariable", GraphqlModule.module, objectType,
    new BFunctionType(GraphqlModule.module, new Parameter[]{(new Parameter("variableNode", false, null, VariableNode.get())), 
        (new Parameter("data", true, "$VariableValidatorVisitor_VariableValidatorVisitor_visitVariable_data", PredefinedTypes.TYPE_ANYDATA))
    }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
    // The return type is a union that allows nil, so callers must handle a null result as well as
    // an array.
    types[19] = new BMethodType(
    "getErrors", GraphqlModule.module, objectType,
    new BFunctionType(GraphqlModule.module, new Parameter[]{
    }, null, ArrayOrNullUnion2.get(), 536870944L, ""), 536870925L);
    // Every parameter after originalNode has its own named default, so a caller can pass only the
    // parts of the node it wants to change. Its flag value differs from those of all the other
    // methods.
    types[20] = new BMethodType(
    "modifyArgumentNode", GraphqlModule.module, objectType,
    new BFunctionType(GraphqlModule.module, new Parameter[]{(new Parameter("originalNode", false, null, ArgumentNode.get())), 
        (new Parameter("kind", true, "$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_kind", ArgumentKindUnion.get())), 
        (new Parameter("value", true, "$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_value", ArgumentValueUnion.get())), 
        (new Parameter("valueLocation", true, "$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_valueLocation", LocationOrNullUnion.get())), 
        (new Parameter("isVarDef", true, "$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_isVarDef", BooleanOrNullUnion.get())), 
        (new Parameter("variableValue", true, "$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_variableValue", PredefinedTypes.TYPE_JSON)), 
        (new Parameter("containsInvalidValue", true, "$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_containsInvalidValue", BooleanOrNullUnion.get()))
    }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536871948L);
}

}
