/*
 * Builds the runtime signature of getResourceAnnotation and stores it in v during class
 * initialization. It has four required parameters, a service object, a root operation type, a
 * string array path and a method name, and returns a resource config or nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.ResourceConfigOrNull;
import ballerina.graphql.constants.union_types.RootOperationTypeUnion;
import ballerina.graphql._1.types.object_types.ResourceAnnotationServiceObject;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getResourceAnnotation {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[4];
        // Each get() call can trigger initialization of the referenced type class, so those types
        // exist before this signature is assembled.
        parameters[0] = new Parameter("serviceObject", false, null, ResourceAnnotationServiceObject.get());
        parameters[1] = new Parameter("operationType", false, null, RootOperationTypeUnion.get());
        parameters[2] = new Parameter("path", false, null, StringArray.arrayType);
        // The method name uses the predefined string type directly, not a module-defined type.
        parameters[3] = new Parameter("methodName", false, null, PredefinedTypes.TYPE_STRING);
        // v is assigned once, when the JVM first initializes this class, and no rest parameter is
        // declared.
        v = new BFunctionType(module, parameters, null, ResourceConfigOrNull.get(), 0x20000020L,
                                         "getResourceAnnotation");
    }
}
