/*
 * Lazily builds the runtime object type for RootFieldVisitor, a visitor over parsed GraphQL nodes
 * that records a root field and exposes it through getRootFieldNode. get() assembles the two
 * fields, an init signature taking an operation node, and eight methods into the shared static
 * type under the runtime's global type-initializing lock. It then registers loadAnnotations, which
 * applies annotation data and sets initialized. Seven of the methods are visit methods, one per
 * parser node kind (document, operation, field, fragment, argument, directive, variable), and each
 * takes that node and an optional anydata value.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.FieldNodeOrNullUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql_0046parser._1.types.object_types.ArgumentNode;
import ballerina.graphql_0046parser._1.types.object_types.DirectiveNode;
import ballerina.graphql_0046parser._1.types.object_types.DocumentNode;
import ballerina.graphql_0046parser._1.types.object_types.FieldNode;
import ballerina.graphql_0046parser._1.types.object_types.FragmentNode;
import ballerina.graphql_0046parser._1.types.object_types.OperationNode;
import ballerina.graphql_0046parser._1.types.object_types.VariableNode;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class RootFieldVisitor
{
    private RootFieldVisitor()
    {
    }

    /**
     * Becomes true only in loadAnnotations; get() returns at once, without the lock, after that.
     */
    private static volatile boolean initialized = false;
    /**
     * Marks the window between the start of setup and the annotation callback; a nested call from
     * the thread holding the lock returns the partly built type during this window.
     */
    private static volatile boolean initializing = false;

    /**
     * Runs once the runtime invokes the callback registered in get(), and only then is the type
     * reported as initialized.
     */
    public static void loadAnnotations()
    {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get()
    {
        if (initialized)
        {
            return type;
        }
        // Re-entrant request from the thread that is already setting up this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
        {
            return type;
        }
        // This is the same global lock every type uses, so types whose setup calls each other's
        // get() do not wait on each other.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try
        {
            // Re-checked after taking the lock, since another thread may have completed setup
            // while this one was blocked.
            if (!initialized)
            {
                // Raised before OperationNode.get() and the other node lookups, which may lead
                // back into this method on the same thread.
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);

                // Both init forms take only operationNode and return nil; they differ only in
                // their trailing flag value.
                type.setGeneratedInitMethod(new BMethodType("$init$", GraphqlModule.module, type,
                        new BFunctionType(GraphqlModule.module, new Parameter[]{
                                new Parameter("operationNode", false, null, OperationNode.get())
                        }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                type.setInitMethod(new BMethodType("init", GraphqlModule.module, type,
                        new BFunctionType(GraphqlModule.module, new Parameter[]{
                                new Parameter("operationNode", false, null, OperationNode.get())
                        }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
                // Eight slots, filled at indices 0 through 7 by the populate method; changing the
                // method count means changing both places.
                BMethodType[] methods = new BMethodType[8];
                $populateRootFieldVisitor$attachedFunctions0(methods);
                type.setMethods(methods);
                TypeInitializer.loadTypeAnnotations(RootFieldVisitor::loadAnnotations);
            }
        }
        finally
        {
            // Unlocked in finally so an exception while building cannot keep the global lock and
            // stall all other type setup.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap<String, Field> fields)
    {
        // fieldNode uses the FieldNode-or-nil union, so it can be nil; getRootFieldNode returns
        // the same union.
        fields.put("fieldNode", new BField(FieldNodeOrNullUnion.get(), "fieldNode", 274877907968L));
        fields.put("operationNode", new BField(OperationNode.get(), "operationNode", 274877907968L));
    }

    /**
     * Every method here carries the same trailing flag value; each visit method returns nil, and
     * only getRootFieldNode returns a value.
     */
    public static void $populateRootFieldVisitor$attachedFunctions0(BMethodType[] methods)
    {
        methods[0] = new BMethodType("getRootFieldNode", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{}, null,
                        FieldNodeOrNullUnion.get(), 536870944L, ""),
                536870925L);

        // The data parameter is marked as having a default, and that default is named by the
        // string, which embeds the method name; each visit method below follows the same pattern
        // with its own name.
        methods[1] = new BMethodType("visitDocument", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                        new Parameter("documentNode", false, null, DocumentNode.get()),
                        new Parameter("data", true, "$RootFieldVisitor_RootFieldVisitor_visitDocument_data",
                                PredefinedTypes.TYPE_ANYDATA)
                }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870925L);

        methods[2] = new BMethodType("visitOperation", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                        new Parameter("operationNode", false, null, OperationNode.get()),
                        new Parameter("data", true, "$RootFieldVisitor_RootFieldVisitor_visitOperation_data",
                                PredefinedTypes.TYPE_ANYDATA)
                }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870925L);

        methods[3] = new BMethodType("visitField", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                        new Parameter("fieldNode", false, null, FieldNode.get()),
                        new Parameter("data", true, "$RootFieldVisitor_RootFieldVisitor_visitField_data",
                                PredefinedTypes.TYPE_ANYDATA)
                }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870925L);

        methods[4] = new BMethodType("visitFragment", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                        new Parameter("fragmentNode", false, null, FragmentNode.get()),
                        new Parameter("data", true, "$RootFieldVisitor_RootFieldVisitor_visitFragment_data",
                                PredefinedTypes.TYPE_ANYDATA)
                }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870925L);

        methods[5] = new BMethodType("visitArgument", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                        new Parameter("argumentNode", false, null, ArgumentNode.get()),
                        new Parameter("data", true, "$RootFieldVisitor_RootFieldVisitor_visitArgument_data",
                                PredefinedTypes.TYPE_ANYDATA)
                }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870925L);

        methods[6] = new BMethodType("visitDirective", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                        new Parameter("directiveNode", false, null, DirectiveNode.get()),
                        new Parameter("data", true, "$RootFieldVisitor_RootFieldVisitor_visitDirective_data",
                                PredefinedTypes.TYPE_ANYDATA)
                }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870925L);

        methods[7] = new BMethodType("visitVariable", GraphqlModule.module, type,
                new BFunctionType(GraphqlModule.module, new Parameter[]{
                        new Parameter("variableNode", false, null, VariableNode.get()),
                        new Parameter("data", true, "$RootFieldVisitor_RootFieldVisitor_visitVariable_data",
                                PredefinedTypes.TYPE_ANYDATA)
                }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                536870925L);
    }

    /**
     * Holds only the name and module until get() runs; its flag value is not the one
     * ResultGenerator and ServerKeepAlivePeer use.
     */
    public static final BObjectType type = new BObjectType("RootFieldVisitor", GraphqlModule.module, 268435456L);
}
