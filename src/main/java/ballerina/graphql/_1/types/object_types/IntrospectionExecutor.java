/*
 * Describes the IntrospectionExecutor object type to the Ballerina runtime: one schema field, an
 * $init$ and an init that both take a __Schema and return nil, and eight methods.
 * getSchemaIntrospection and getTypeIntrospection take a FieldNode and return Data, while the
 * getValueFrom... methods and getFieldValue take a node, a source value and a Data result and
 * return nil. get() builds these pieces once, in the order fields, init methods, methods, then
 * annotations, while holding the shared global type lock. After that it returns the same static
 * instance.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql.constants.array_types.AnydataArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Data;
import ballerina.graphql._1.constants.type_ref_types.__Schema;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql_0046parser._1.constants.type_ref_types.SelectionNode;
import ballerina.graphql_0046parser._1.types.object_types.FieldNode;
import ballerina.graphql_0046parser._1.types.object_types.FragmentNode;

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

public class IntrospectionExecutor {
    private IntrospectionExecutor() {}
    /**
     * Volatile so the unlocked read in get() sees a build finished by another thread. initializing
     * stays true from the start of a build until loadAnnotations runs.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Exists from class load with only its name, module and flags; its fields and methods stay
     * unset until get() fills them.
     */
    public static final BObjectType type = new BObjectType("IntrospectionExecutor", GraphqlModule.module,268435456L);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return type;
        }

        // A thread already inside this build may reach get() again through __Schema.get(),
        // FieldNode.get() or another referenced type. It receives the partly filled type instead
        // of recursing into a fresh build.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked under the lock because a thread that waited here may find the build
            // already done by the lock's previous holder.
            if (initialized) {
                return type;
            }

            initializing = true;
            // A LinkedHashMap keeps insertion order, so the order of puts in addFields is the
            // order the type records.
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            type.setFields(fields);
            // The $init$ and init descriptors carry the same single schema parameter and nil
            // return; they differ only in their flag values.
            type.setGeneratedInitMethod(new BMethodType("$init$",GraphqlModule.module,type,new BFunctionType(GraphqlModule.module,new Parameter[]{new Parameter("schema",false,null,__Schema.get())},null,PredefinedTypes.TYPE_NULL,536870944L,""),9L));
            type.setInitMethod(new BMethodType("init",GraphqlModule.module,type,new BFunctionType(GraphqlModule.module,new Parameter[]{new Parameter("schema",false,null,__Schema.get())},null,PredefinedTypes.TYPE_NULL,536870944L,""),536870920L));
            // Sized to exactly the eight slots populateAttachedFunctions writes; writing index 8
            // there would throw ArrayIndexOutOfBoundsException.
            BMethodType[] attachedFunctions = new BMethodType[8];
            populateAttachedFunctions(attachedFunctions);
            type.setMethods(attachedFunctions);
            TypeInitializer.loadTypeAnnotations(IntrospectionExecutor::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        // The field's type comes from __Schema.get(), which may itself start that type's build
        // while this one is in progress.
        fields.put("schema", new BField(__Schema.get(), "schema", 274877907968L));
    }

    /**
     * Fills indices 0 to 7 of an array that the caller allocates with length 8. Each entry names
     * type as its owner, so type must already exist. getValueFromArray is the only one of these
     * whose source value is an anydata array (AnydataArray) rather than a map.
     */
    public static void populateAttachedFunctions(BMethodType[] attachedFunctions) {
        attachedFunctions[0] = new BMethodType("getSchemaIntrospection",GraphqlModule.module,type,new BFunctionType(GraphqlModule.module,new Parameter[]{new Parameter("fieldNode",false,null,FieldNode.get())},null,Data.get(),536870944L,""),536870924L);
        attachedFunctions[1] = new BMethodType("getTypeIntrospection",GraphqlModule.module,type,new BFunctionType(GraphqlModule.module,new Parameter[]{new Parameter("fieldNode",false,null,FieldNode.get())},null,Data.get(),536870944L,""),536870924L);
        // Each map-typed parameter gets its own new, non-readonly map-of-anydata type object
        // rather than a shared instance.
        attachedFunctions[2] = new BMethodType("getValueFromSelectionNode",GraphqlModule.module,type,new BFunctionType(GraphqlModule.module,new Parameter[]{new Parameter("selectionNode",false,null,SelectionNode.get()),new Parameter("value",false,null,new BMapType(PredefinedTypes.TYPE_ANYDATA,false)),new Parameter("result",false,null,Data.get())},null,PredefinedTypes.TYPE_NULL,536870944L,""),536870924L);
        attachedFunctions[3] = new BMethodType("getValueFromFieldNode",GraphqlModule.module,type,new BFunctionType(GraphqlModule.module,new Parameter[]{new Parameter("fieldNode",false,null,FieldNode.get()),new Parameter("parentValue",false,null,new BMapType(PredefinedTypes.TYPE_ANYDATA,false)),new Parameter("result",false,null,Data.get())},null,PredefinedTypes.TYPE_NULL,536870944L,""),536870924L);
        attachedFunctions[4] = new BMethodType("getValueFromFragmentNode",GraphqlModule.module,type,new BFunctionType(GraphqlModule.module,new Parameter[]{new Parameter("fragmentNode",false,null,FragmentNode.get()),new Parameter("value",false,null,new BMapType(PredefinedTypes.TYPE_ANYDATA,false)),new Parameter("result",false,null,Data.get())},null,PredefinedTypes.TYPE_NULL,536870944L,""),536870924L);
        attachedFunctions[5] = new BMethodType("getFieldValue",GraphqlModule.module,type,new BFunctionType(GraphqlModule.module,new Parameter[]{new Parameter("fieldNode",false,null,FieldNode.get()),new Parameter("fieldValue",false,null,PredefinedTypes.TYPE_ANYDATA),new Parameter("result",false,null,Data.get())},null,PredefinedTypes.TYPE_NULL,536870944L,""),536870924L);
        attachedFunctions[6] = new BMethodType("getValueFromMap",GraphqlModule.module,type,new BFunctionType(GraphqlModule.module,new Parameter[]{new Parameter("fieldNode",false,null,FieldNode.get()),new Parameter("fieldValue",false,null,new BMapType(PredefinedTypes.TYPE_ANYDATA,false)),new Parameter("result",false,null,Data.get())},null,PredefinedTypes.TYPE_NULL,536870944L,""),536870924L);
        attachedFunctions[7] = new BMethodType("getValueFromArray",GraphqlModule.module,type,new BFunctionType(GraphqlModule.module,new Parameter[]{new Parameter("fieldNode",false,null,FieldNode.get()),new Parameter("values",false,null,AnydataArray.arrayType),new Parameter("result",false,null,Data.get())},null,PredefinedTypes.TYPE_NULL,536870944L,""),536870924L);
    }

}
