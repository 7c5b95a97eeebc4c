/*
 * Builds, on first use, the runtime type descriptor for the FieldValidatorVisitor object: its five
 * fields, its generated init and init methods, and the signatures of its 27 attached methods.
 * Those signatures use the parser's node types and the schema's introspection types. get() is the
 * entry point and holds the global type lock while it fills the shared objectType through
 * addFields and the method-populating routine. It then hands loadAnnotations to TypeInitializer,
 * and only that callback sets initialized to true. The two volatile flags and objectType are
 * static state shared by every caller of get().
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql.constants.array_types.InputValueListArray;
import ballerina.graphql.constants.array_types.JsonArray;
import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql.constants.array_types.UnionTypeArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Location;
import ballerina.graphql._1.constants.type_ref_types.Scalar;
import ballerina.graphql._1.constants.type_ref_types.__Field;
import ballerina.graphql._1.constants.type_ref_types.__InputValue;
import ballerina.graphql._1.constants.type_ref_types.__Schema;
import ballerina.graphql._1.constants.type_ref_types.__Type;
import ballerina.graphql.constants.union_types.ArgumentKindUnion;
import ballerina.graphql.constants.union_types.ArgumentValueUnion;
import ballerina.graphql.constants.union_types.StringOrIntUnion;
import ballerina.graphql.constants.union_types.TypeOrNullUnion;
import ballerina.graphql.constants.union_types.ArrayOrNullUnion2;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql_0046parser._1.constants.type_ref_types.ArgumentValue;
import ballerina.graphql_0046parser._1.constants.type_ref_types.SelectionParentNode;
import ballerina.graphql_0046parser._1.types.object_types.ArgumentNode;
import ballerina.graphql_0046parser._1.types.object_types.DirectiveNode;
import ballerina.graphql_0046parser._1.types.object_types.DocumentNode;
import ballerina.graphql_0046parser._1.types.object_types.FieldNode;
import ballerina.graphql_0046parser._1.types.object_types.FragmentNode;
import ballerina.graphql_0046parser._1.types.object_types.OperationNode;
import ballerina.graphql_0046parser._1.types.object_types.VariableNode;

import io.ballerina.runtime.api.Module;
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

/**
 * This visitor traverses the GraphQL document and validates the arguments passed in the fields and directives against
 * the provided schema.
 */

public class FieldValidatorVisitor {

/**
 * Written only by loadAnnotations. It is volatile so that the lock-free check at the start of
 * get() sees a write made by another thread.
 */
private static volatile boolean initialized = false;
/**
 * True from the moment a build starts in get() until loadAnnotations clears it. Together with lock
 * ownership, it tells a nested call on the building thread apart from a call on any other thread.
 */
private static volatile boolean initializing = false;
 /**
  * Created once when the class loads, holding only a name and module. get() fills it in place, so
  * a reference handed out early sees fields and methods that are added to it later.
  */
 public static final BObjectType objectType = new BObjectType("FieldValidatorVisitor", GraphqlModule.module, 268435456L);
	/**
	 * Private and empty, so the class is never instantiated and all access goes through its static
	 * members.
	 */
	private FieldValidatorVisitor() {}

	/**
	 * Runs as the callback registered near the end of get(). It copies annotation data from the
	 * shared map onto objectType before marking the type initialized.
	 */
	public static void loadAnnotations() {
		AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, objectType);
		initialized = true;
		initializing = false;
	}

// Lazily builds the type under the global type lock; a re-entrant call during initialization gets the partial type
public static BObjectType get() {
// Fast path that takes no lock once annotations have been applied.
if (initialized) {
return objectType;
} else if ((initializing) && (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
return objectType; 
  }
TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
try {
  // Checked again after taking the lock, because another thread may have finished the build while
  // this one waited.
  if (!initialized) {
    initializing = true;
	// The insertion order of the LinkedHashMap keeps the fields in the order that addFields adds
	// them.
	LinkedHashMap map = new LinkedHashMap<>();
	addFields(map);
	objectType.setFields(map);
	// The generated init method and init take the same two required parameters, schema and
	// nodeModifierContext, and return nil. The __Schema.get() and NodeModifierContext.get() calls
	// can start those types' own lazy builds while this thread holds the lock.
	objectType.setGeneratedInitMethod(new BMethodType("$init$", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("schema", false, null, __Schema.get()), new Parameter("nodeModifierContext", false, null, NodeModifierContext.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));	
	objectType.setInitMethod(new BMethodType("init", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("schema", false, null, __Schema.get()), new Parameter("nodeModifierContext", false, null, NodeModifierContext.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L));	
	
	// The length must match the highest index written by the populating routine (26) plus one. A
	// smaller array raises ArrayIndexOutOfBoundsException, and a larger one leaves null slots.
	BMethodType[] methods = new BMethodType[27];
	$populateFieldValidatorVisitor$attachedFunctions0(methods);
	objectType.setMethods(methods);
	
   // Annotations are registered here, not applied, so initialized stays false until
   // TypeInitializer invokes loadAnnotations.
   TypeInitializer.loadTypeAnnotations(FieldValidatorVisitor::loadAnnotations);
  }
} finally {
// The lock is released even if building throws. In that case initialized is still false, so the
// next call from a thread that does not hold the lock goes through the locked block and builds
// again.
TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
 }
// Every caller that gets past the fast paths receives the same shared instance, whichever thread
// built it.
return objectType;
 }

/**
 * Adds the object's fields, keyed by name, into the caller's map. All five use the same flag
 * value. The schema and nodeModifierContext entries get their types from those types' own get(),
 * which may build them.
 */
private static void addFields(LinkedHashMap map) {
	map.put("errors", new BField(t7.t, "errors", 274877907972L));	
	// usedFragments is declared as a map whose values are strings.
	map.put("usedFragments", new BField(new BMapType(PredefinedTypes.TYPE_STRING, false), "usedFragments", 274877907972L));	
	// argumentPath is typed by an array of a union type. The methods declared further down that
	// act on it are updatePath, which takes one string-or-int value, and removePath, which takes
	// no arguments.
	map.put("argumentPath", new BField(UnionTypeArray.arrayType, "argumentPath", 274877907972L));	
	map.put("schema", new BField(__Schema.get(), "schema", 274877907972L));	
	map.put("nodeModifierContext", new BField(NodeModifierContext.get(), "nodeModifierContext", 274877907972L));	
}

/**
 * Writes exactly indices 0 to 26 of the array it is given, so the caller must pass an array of at
 * least 27 slots. Each descriptor records the method name, the module, the owning objectType and a
 * function type: the parameters, then the return type. A Parameter whose second argument is true
 * also carries the name of a default-value function, which makes that parameter optional for
 * callers.
 */
public static void $populateFieldValidatorVisitor$attachedFunctions0(BMethodType[] methods) {
	// The visit entry points (visitDocument, visitOperation, visitField, visitFragment,
	// visitArgument, visitDirective, visitVariable) share one shape. Each takes its parser node
	// plus an optional anydata "data" argument and returns nil.
	methods[0] = new BMethodType("visitDocument", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("documentNode", false, null, DocumentNode.get()), new Parameter("data", true, "$FieldValidatorVisitor_FieldValidatorVisitor_visitDocument_data", PredefinedTypes.TYPE_ANYDATA) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);	
	methods[1] = new BMethodType("visitOperation", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("operationNode", false, null, OperationNode.get()), new Parameter("data", true, "$FieldValidatorVisitor_FieldValidatorVisitor_visitOperation_data", PredefinedTypes.TYPE_ANYDATA) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);	
	methods[2] = new BMethodType("visitField", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("fieldNode", false, null, FieldNode.get()), new Parameter("data", true, "$FieldValidatorVisitor_FieldValidatorVisitor_visitField_data", PredefinedTypes.TYPE_ANYDATA) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);	
	methods[3] = new BMethodType("visitFragment", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("fragmentNode", false, null, FragmentNode.get()), new Parameter("data", true, "$FieldValidatorVisitor_FieldValidatorVisitor_visitFragment_data", PredefinedTypes.TYPE_ANYDATA) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);	
	methods[4] = new BMethodType("visitArgument", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("argumentNode", false, null, ArgumentNode.get()), new Parameter("data", true, "$FieldValidatorVisitor_FieldValidatorVisitor_visitArgument_data", PredefinedTypes.TYPE_ANYDATA) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);	
	// The name is registered exactly as spelled here, and lookups by name must use that same
	// spelling. This method takes an argument node and the schema input value, with no field name.
	methods[5] = new BMethodType("visistAnyValue", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("argumentNode", false, null, ArgumentNode.get()), new Parameter("schemaArg", false, null, __InputValue.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);	
	// visitInputObject, visitListValue and validateVariableValue all take an argument node, the
	// schema input value and a string field name.
	methods[6] = new BMethodType("visitInputObject", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("argNode", false, null, ArgumentNode.get()), new Parameter("schemaArg", false, null, __InputValue.get()), new Parameter("fieldName", false, null, PredefinedTypes.TYPE_STRING) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);	
	methods[7] = new BMethodType("visitListValue", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("argumentNode", false, null, ArgumentNode.get()), new Parameter("schemaArg", false, null, __InputValue.get()), new Parameter("fieldName", false, null, PredefinedTypes.TYPE_STRING) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);	
	methods[8] = new BMethodType("validateVariableValue", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("argumentNode", false, null, ArgumentNode.get()), new Parameter("schemaArg", false, null, __InputValue.get()), new Parameter("fieldName", false, null, PredefinedTypes.TYPE_STRING) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);	
	// Takes the argument value, its location, the name of the value's actual type and the schema
	// input value it is checked against.
	methods[9] = new BMethodType("validateArgumentValue", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("value", false, null, ArgumentValue.get()), new Parameter("valueLocation", false, null, Location.get()), new Parameter("actualTypeName", false, null, PredefinedTypes.TYPE_STRING), new Parameter("schemaArg", false, null, __InputValue.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);	
	// The two variable-value helpers differ only in their first parameter. This one takes a JSON
	// map and the next takes a JSON array; both also take the input value, the location and the
	// field name.
	methods[10] = new BMethodType("validateInputObjectVariableValue", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("variableValues", false, null, new BMapType(PredefinedTypes.TYPE_JSON, false)), new Parameter("inputValue", false, null, __InputValue.get()), new Parameter("location", false, null, Location.get()), new Parameter("fieldName", false, null, PredefinedTypes.TYPE_STRING) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);	
	methods[11] = new BMethodType("validateListVariableValue", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("variableValues", false, null, JsonArray.arrayType), new Parameter("inputValue", false, null, __InputValue.get()), new Parameter("location", false, null, Location.get()), new Parameter("fieldName", false, null, PredefinedTypes.TYPE_STRING) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);	
	methods[12] = new BMethodType("validateAnyScalarVariable", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("value", false, null, PredefinedTypes.TYPE_JSON), new Parameter("valueLocation", false, null, Location.get()), new Parameter("inputValue", false, null, __InputValue.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);	
	// coerceArgumentNodeValue returns nil, while coerceValue on the next line returns a Scalar.
	// coerceValue is one of only four methods here with a non-nil return type.
	methods[13] = new BMethodType("coerceArgumentNodeValue", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("argumentNode", false, null, ArgumentNode.get()), new Parameter("schemaArg", false, null, __InputValue.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);	
	methods[14] = new BMethodType("coerceValue", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("value", false, null, Scalar.get()), new Parameter("expectedTypeName", false, null, PredefinedTypes.TYPE_STRING), new Parameter("actualTypeName", false, null, PredefinedTypes.TYPE_STRING), new Parameter("location", false, null, Location.get()) }, null, Scalar.get(), 536870944L, ""), 536870924L);	
	// Takes the parent type, the field node and the matching schema field.
	methods[15] = new BMethodType("checkArguments", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("parentType", false, null, __Type.get()), new Parameter("fieldNode", false, null, FieldNode.get()), new Parameter("schemaField", false, null, __Field.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);	
	// validateFragment returns a value of TypeOrNullUnion rather than nil.
	methods[16] = new BMethodType("validateFragment", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("fragmentNode", false, null, FragmentNode.get()), new Parameter("schemaTypeName", false, null, PredefinedTypes.TYPE_STRING) }, null, TypeOrNullUnion.get(), 536870944L, ""), 536870924L);	
	methods[17] = new BMethodType("validateInputObjectFields", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("node", false, null, ArgumentNode.get()), new Parameter("schemaFields", false, null, InputValueListArray.arrayType) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);	
	// Returns a string array computed from the list of schema input values it is given.
	methods[18] = new BMethodType("getInputObjectFieldNamesFromInputValue", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("schemaFields", false, null, InputValueListArray.arrayType) }, null, StringArray.arrayType, 536870944L, ""), 536870924L);	
	methods[19] = new BMethodType("validateEnumArgument", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("value", false, null, ArgumentValue.get()), new Parameter("valueLocation", false, null, Location.get()), new Parameter("actualArgType", false, null, PredefinedTypes.TYPE_STRING), new Parameter("inputValue", false, null, __InputValue.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);	
	// Takes a SelectionParentNode rather than a specific node kind, so one signature covers every
	// node of that union.
	methods[20] = new BMethodType("validateDirectiveArguments", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("node", false, null, SelectionParentNode.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);	
	methods[21] = new BMethodType("updatePath", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("path", false, null, StringOrIntUnion.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);	
	// Takes no parameters.
	methods[22] = new BMethodType("removePath", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{  }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);	
	methods[23] = new BMethodType("visitDirective", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("directiveNode", false, null, DirectiveNode.get()), new Parameter("data", true, "$FieldValidatorVisitor_FieldValidatorVisitor_visitDirective_data", PredefinedTypes.TYPE_ANYDATA) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);	
	methods[24] = new BMethodType("visitVariable", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("variableNode", false, null, VariableNode.get()), new Parameter("data", true, "$FieldValidatorVisitor_FieldValidatorVisitor_visitVariable_data", PredefinedTypes.TYPE_ANYDATA) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);	
	// Takes no parameters and returns ArrayOrNullUnion2, the last of the four non-nil return
	// types.
	methods[25] = new BMethodType("getErrors", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{  }, null, ArrayOrNullUnion2.get(), 536870944L, ""), 536870925L);	
	// Only originalNode is required. Kind, value and variableValue each have a named default, so
	// callers can pass any subset of them. This is the only descriptor in the array with this
	// trailing flag value.
	methods[26] = new BMethodType("modifyArgumentNode", GraphqlModule.module, objectType, new BFunctionType(GraphqlModule.module, new Parameter[]{ new Parameter("originalNode", false, null, ArgumentNode.get()), new Parameter("kind", true, "$FieldValidatorVisitor_FieldValidatorVisitor_modifyArgumentNode_kind", ArgumentKindUnion.get()), new Parameter("value", true, "$FieldValidatorVisitor_FieldValidatorVisitor_modifyArgumentNode_value", ArgumentValueUnion.get()), new Parameter("variableValue", true, "$FieldValidatorVisitor_FieldValidatorVisitor_modifyArgumentNode_variableValue", PredefinedTypes.TYPE_JSON) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536871948L);	}
}
