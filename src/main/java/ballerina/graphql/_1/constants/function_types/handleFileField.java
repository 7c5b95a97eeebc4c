/*
 * Describes, as a runtime function type, the graphql-module function handleFileField, which takes
 * a mime Entity body part and returns an Upload or an error.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.UploadOrErrorUnionType;
import ballerina.mime._2.types.object_types.Entity;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class handleFileField {


    public static FunctionType v;

    static {
        // The parameter type comes from the mime module's Entity, so this class depends on that
        // module's types being loadable.
        v = new BFunctionType(GraphqlModule.module, new Parameter[]{
                new Parameter("bodyPart", false, null, Entity.get())
        }, null, UploadOrErrorUnionType.get(), 536870944L, "handleFileField");
    }
}
