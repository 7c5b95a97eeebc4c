/*
 * Creates, once at class initialization, a zero-argument function type whose return type is the
 * shared string array type, and exposes it through the static field v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * FunctionType for fieldField init resourcePath.
 */
public class $Field_Field_init_resourcePath {
    /**
     * The return type is StringArray.arrayType itself, so this signature follows that array type;
     * the null rest type and 32L flag go to BFunctionType unchanged.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, 
            new Parameter[]{}, null, 
            StringArray.arrayType, 32L, "$Field_Field_init_resourcePath");
}
