/*
 * Builds the runtime function type for getPrefetchMethodName once, when the class is first
 * initialized, and publishes it through the static field v. The signature has two required
 * parameters, a prefetch service object and a field, and returns a string or nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;
import ballerina.graphql._1.types.object_types.Field;
import ballerina.graphql._1.types.object_types.PrefetchMethodServiceObject;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getPrefetchMethodName {

    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        // The array positions set the positional order of the signature: serviceObj comes first
        // and field second.
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("serviceObj", false, null, PrefetchMethodServiceObject.get());
        parameters[1] = new Parameter("field", false, null, Field.get());
        // The null argument declares no rest parameter, and the union return type admits nil as
        // well as a string.
        v = new BFunctionType(module, parameters, null, StringOrNullUnionType.get(), 0x20000020L,
                                         "getPrefetchMethodName");
    }
}
