/*
 * Lazily completes the runtime descriptor of the ValueTreeBuilder object type: no fields, a
 * generated no-argument init method, and five value-tree building methods. get() uses the same
 * double-checked pattern under the global type lock, and the flags change only through
 * loadAnnotations. Each building method takes a Context plus a partial value and returns a value
 * of the same shape.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql.constants.array_types.AnydataArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Data;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.record_types.$anonType$partialValue$buildValueTreeFromRecord$_0;
import ballerina.graphql._1.types.record_types.$anonType$return$buildValueTreeFromRecord$_0;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ValueTreeBuilder {

    private ValueTreeBuilder() {}

    /**
     * Marks the type complete only after its annotations are processed. Until then, get() takes
     * the locked path.
     */
    public static void loadAnnotations() {
       AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
       initialized = true;
       initializing = false;
    }

    /**
     * Requires at least five slots. Calling Context.get() and Data.get() here may re-enter type
     * initialization, which the initializing flag allows.
     */
    public static void populateValueTreeBuilderAttachedFunctions(BMethodType[] types) {
       // build turns a Data placeholder tree into a Data result for the given context.
       types[0] = new BMethodType("build", GraphqlModule.module, ValueTreeBuilder.type, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("context", false, null, Context.get()), new Parameter("placeholderTree", false, null, Data.get())}, null, Data.get(), 536870944L, ""), 536870924L);
       types[1] = new BMethodType("buildValueTree", GraphqlModule.module, ValueTreeBuilder.type, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("context", false, null, Context.get()), new Parameter("partialValue", false, null, PredefinedTypes.TYPE_ANYDATA)}, null, PredefinedTypes.TYPE_ANYDATA, 536870944L, ""), 536870924L);
       // The map, record and array variants each return the same kind of container they receive,
       // for example an anydata map in gives an anydata map out.
       types[2] = new BMethodType("buildValueTreeFromMap", GraphqlModule.module, ValueTreeBuilder.type, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("context", false, null, Context.get()), new Parameter("partialValue", false, null, new BMapType(PredefinedTypes.TYPE_ANYDATA, false))}, null, new BMapType(PredefinedTypes.TYPE_ANYDATA, false), 536870944L, ""), 536870924L);
       types[3] = new BMethodType("buildValueTreeFromRecord", GraphqlModule.module, ValueTreeBuilder.type, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("context", false, null, Context.get()), new Parameter("partialValue", false, null, $anonType$partialValue$buildValueTreeFromRecord$_0.get())}, null, $anonType$return$buildValueTreeFromRecord$_0.get(), 536870944L, ""), 536870924L);
       types[4] = new BMethodType("buildValueTreeFromArray", GraphqlModule.module, ValueTreeBuilder.type, new BFunctionType(GraphqlModule.module, new Parameter[]{new Parameter("context", false, null, Context.get()), new Parameter("partialValue", false, null, AnydataArray.arrayType)}, null, AnydataArray.arrayType, 536870944L, ""), 536870924L);
    }

    /**
     * Volatile so the unlocked check in get() sees a completed build made by another thread.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BObjectType type = new BObjectType("ValueTreeBuilder", GraphqlModule.module, 805306368L);

    // Fills in fields, init method and methods on first use; a re-entrant call while initializing gets the partial type.
    public static BObjectType get() {
       if (initialized) {
          return ValueTreeBuilder.type;
       } else if (!initializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
          TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

          try {
             if (!initialized) {
                initializing = true;
                ValueTreeBuilder.type.setFields(new LinkedHashMap());
                // The generated init method takes no parameters and returns nil, and it is set
                // before the regular methods.
                type.setGeneratedInitMethod(new io.ballerina.runtime.internal.types.BMethodType("$init$", GraphqlModule.module, ValueTreeBuilder.type, new io.ballerina.runtime.internal.types.BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
                BMethodType[] __ballerina_attached_functions = new BMethodType[5];
                populateValueTreeBuilderAttachedFunctions(__ballerina_attached_functions);
                ValueTreeBuilder.type.setMethods(__ballerina_attached_functions);
                // Annotation loading runs last, so the flags flip only once fields and methods are
                // in place.
                TypeInitializer.loadTypeAnnotations(ValueTreeBuilder::loadAnnotations);
             }
          } finally {
             TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
          }

          return ValueTreeBuilder.type;
       } else {
          return ValueTreeBuilder.type;
       }
    }

}
