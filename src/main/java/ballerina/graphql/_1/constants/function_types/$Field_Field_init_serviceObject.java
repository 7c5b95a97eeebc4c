/*
 * Creates, once at class initialization, a zero-argument function type whose return type may be
 * null, and exposes it through the static field v.
 */
package ballerina.graphql._1.constants.function_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.NestedRecordOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * FunctionType for fieldField init serviceObject.
 */
public class $Field_Field_init_serviceObject {
    /**
     * The return type comes from NestedRecordOrNullUnion.get() at class initialization; with no
     * parameters and a null rest type, the function takes no arguments and its name repeats the
     * class name.
     */
    public static FunctionType v = new BFunctionType(GraphqlModule.module, 
            new Parameter[]{}, null, 
            NestedRecordOrNullUnion.get(), 32L, "$Field_Field_init_serviceObject");
}
