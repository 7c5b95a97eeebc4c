/*
 * Builds the signature of validateOperationKind, which takes a document string, a string-or-nil
 * operation name and an expected root operation kind. It returns an invalid-document error or nil.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.InvalidDocumentErrorOrNullUnionType;
import ballerina.graphql.constants.union_types.RootOperationTypeUnion;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class validateOperationKind {
    public static FunctionType v;

    static {
        Module module = GraphqlModule.module;
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("document", false, null, PredefinedTypes.TYPE_STRING);
        // operationName accepts nil through its union type, but the parameter is still required.
        // Callers must therefore pass nil explicitly rather than leave the argument out.
        parameters[1] = new Parameter("operationName", false, null, StringOrNullUnionType.get());
        parameters[2] = new Parameter("expectedKind", false, null, RootOperationTypeUnion.get());
        v = new BFunctionType(module, parameters, null, InvalidDocumentErrorOrNullUnionType.get(),
                536870944L, "validateOperationKind");
    }
}
