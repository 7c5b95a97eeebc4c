/*
 * Builds, on first request, the Ballerina runtime descriptor of the ValidatorVisitor object type,
 * which has no fields and eight methods: getErrors and seven visit methods for parser nodes. The
 * descriptor object exists from class load, and get() fills it in under the runtime's global
 * type-initializing lock. get() sets the empty field map, fills the method array, and then hands
 * loadAnnotations to TypeInitializer.loadTypeAnnotations. The initialized and initializing flags
 * are shared between get() and loadAnnotations, and the type counts as complete only after
 * loadAnnotations has run.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.modules.ParserModuleHolder;
import ballerina.graphql.constants.union_types.ArrayOrNullUnion2;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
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
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ValidatorVisitor {

    private ValidatorVisitor() {}

    /**
     * Attaches the module's annotation data to the type and only then marks it initialized.
     * Clearing initializing here, and not in get(), means a same-thread re-entrant get() still
     * gets the partial type until annotations are in place.
     */
    public static void loadAnnotations() {
       AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
       initialized = true;
       initializing = false;
    }

    /**
     * The caller must pass an array of at least eight slots, and the slot order fixes the method
     * order on the type. getErrors takes no parameters and returns the array-or-nil union. Every
     * visit method returns nil.
     */
    public static void populateValidatorVisitorAttachedFunctions(BMethodType[] types) {
       types[0] = new io.ballerina.runtime.internal.types.BMethodType("getErrors", GraphqlModule.module, ValidatorVisitor.type, new io.ballerina.runtime.internal.types.BFunctionType(GraphqlModule.module, new Parameter[0], null, ArrayOrNullUnion2.get(), 536870944L, ""), 536871053L);
       // Each visit method takes its node type and a defaultable anydata data parameter with a
       // named default function, so callers may leave data out. The function types of the visit
       // methods belong to the parser module, while the methods themselves are owned by the
       // graphql module.
       types[1] = new io.ballerina.runtime.internal.types.BMethodType("visitDocument", GraphqlModule.module, ValidatorVisitor.type, new io.ballerina.runtime.internal.types.BFunctionType(ParserModuleHolder.module, new Parameter[]{new Parameter("documentNode", false, null, DocumentNode.get()), new Parameter("data", true, "$Visitor_Visitor_visitDocument_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536871053L);
       types[2] = new io.ballerina.runtime.internal.types.BMethodType("visitOperation", GraphqlModule.module, ValidatorVisitor.type, new io.ballerina.runtime.internal.types.BFunctionType(ParserModuleHolder.module, new Parameter[]{new Parameter("operationNode", false, null, OperationNode.get()), new Parameter("data", true, "$Visitor_Visitor_visitOperation_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536871053L);
       types[3] = new io.ballerina.runtime.internal.types.BMethodType("visitField", GraphqlModule.module, ValidatorVisitor.type, new io.ballerina.runtime.internal.types.BFunctionType(ParserModuleHolder.module, new Parameter[]{new Parameter("fieldNode", false, null, FieldNode.get()), new Parameter("data", true, "$Visitor_Visitor_visitField_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536871053L);
       types[4] = new io.ballerina.runtime.internal.types.BMethodType("visitArgument", GraphqlModule.module, ValidatorVisitor.type, new io.ballerina.runtime.internal.types.BFunctionType(ParserModuleHolder.module, new Parameter[]{new Parameter("argumentNode", false, null, ArgumentNode.get()), new Parameter("data", true, "$Visitor_Visitor_visitArgument_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536871053L);
       types[5] = new io.ballerina.runtime.internal.types.BMethodType("visitFragment", GraphqlModule.module, ValidatorVisitor.type, new io.ballerina.runtime.internal.types.BFunctionType(ParserModuleHolder.module, new Parameter[]{new Parameter("fragmentNode", false, null, FragmentNode.get()), new Parameter("data", true, "$Visitor_Visitor_visitFragment_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536871053L);
       types[6] = new io.ballerina.runtime.internal.types.BMethodType("visitDirective", GraphqlModule.module, ValidatorVisitor.type, new io.ballerina.runtime.internal.types.BFunctionType(ParserModuleHolder.module, new Parameter[]{new Parameter("directiveNode", false, null, DirectiveNode.get()), new Parameter("data", true, "$Visitor_Visitor_visitDirective_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536871053L);
       types[7] = new io.ballerina.runtime.internal.types.BMethodType("visitVariable", GraphqlModule.module, ValidatorVisitor.type, new io.ballerina.runtime.internal.types.BFunctionType(ParserModuleHolder.module, new Parameter[]{new Parameter("variableNode", false, null, VariableNode.get()), new Parameter("data", true, "$Visitor_Visitor_visitVariable_data", PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536871053L);
    }

    /**
     * Both flags are volatile so that threads which skip the lock on the fast path still see
     * initialized once it is set.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Created eagerly with no shape, so other types can refer to it before get() fills in its
     * fields and methods.
     */
    public static final BObjectType type = new BObjectType("ValidatorVisitor", GraphqlModule.module, 0L);

    // Fills in fields and methods on first use; a re-entrant call while initializing gets the partial type.
    public static BObjectType get() {
       if (initialized) {
          return ValidatorVisitor.type;
       } else if (!initializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
          TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

          try {
             // This second check stops a thread that waited for the lock from repeating a build
             // another thread has already completed.
             if (!initialized) {
                initializing = true;
                ValidatorVisitor.type.setFields(new LinkedHashMap());
                // The array is sized to the eight slots that
                // populateValidatorVisitorAttachedFunctions writes.
                BMethodType[] __ballerina_attached_functions = new BMethodType[8];
                populateValidatorVisitorAttachedFunctions(__ballerina_attached_functions);
                ValidatorVisitor.type.setMethods(__ballerina_attached_functions);
                TypeInitializer.loadTypeAnnotations(ValidatorVisitor::loadAnnotations);
             }
          } finally {
             // The lock is released even if building the methods or loading annotations throws, so
             // other threads do not block forever.
             TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
          }

          return ValidatorVisitor.type;
       } else {
          return ValidatorVisitor.type;
       }
    }

}
