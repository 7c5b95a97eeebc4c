/*
 * Supplies the default values of the optional parameters of the client's query, mutate, subscribe,
 * execute and executeWithType methods. Each method fills exactly one parameter and receives the
 * strand plus the arguments declared before that parameter. Because of that shape, the defaults
 * are meant to be resolved in parameter order, although none of them reads the earlier arguments.
 * Nil-valued parameters get Java null, and target types get a newly built typedesc.
 */
package ballerina.graphql._1;

import ballerina.graphql.constants.union_types.GenericResponseOrJsonUnionType;
import ballerina.graphql.constants.union_types.GenericResponseUnionType;
import ballerina.graphql.constants.union_types.GraphqlResponseUnion;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Defaults of the defaultable parameters of the Client's remote methods: no variables, no
 * operation name, no headers (no subscription id for subscribe), and as target type the type the
 * method's targetType parameter is constrained to.
 */
public class client {

    /**
     * Returning Java null yields the Ballerina nil value, and the same holds for every
     * Object-returning default below. The document argument is accepted only because it precedes
     * variables in the signature.
     */
    public static Object $Client_Client_query_variables(Strand $strand, BString document) {
        return null;
    }

    public static Object $Client_Client_query_operationName(Strand $strand, BString document, Object variables) {
        return null;
    }

    public static Object $Client_Client_query_headers(Strand $strand, BString document, Object variables,
                                                   Object operationName) {
        return null;
    }

    /**
     * A new TypedescValueImpl is built on every call around the type that
     * GenericResponseUnionType.get() returns, so callers never share a typedesc instance from this
     * method.
     */
    public static TypedescValue $Client_Client_query_targetType(Strand $strand, BString document, Object variables,
                                                          Object operationName, Object headers) {
        return new TypedescValueImpl(GenericResponseUnionType.get());
    }

    public static Object $Client_Client_mutate_variables(Strand $strand, BString document) {
        return null;
    }

    public static Object $Client_Client_mutate_operationName(Strand $strand, BString document, Object variables) {
        return null;
    }

    public static Object $Client_Client_mutate_headers(Strand $strand, BString document, Object variables,
                                                   Object operationName) {
        return null;
    }

    /**
     * mutate's target type default is built exactly like query's, from the same union type.
     */
    public static TypedescValue $Client_Client_mutate_targetType(Strand $strand, BString document, Object variables,
                                                          Object operationName, Object headers) {
        return new TypedescValueImpl(GenericResponseUnionType.get());
    }

    public static Object $Client_Client_subscribe_variables(Strand $strand, BString document) {
        return null;
    }

    public static Object $Client_Client_subscribe_operationName(Strand $strand, BString document, Object variables) {
        return null;
    }

    /**
     * subscribe takes an id where the other four methods take headers, so this default sits in the
     * headers position and receives document, variables and operationName.
     */
    public static Object $Client_Client_subscribe_id(Strand $strand, BString document, Object variables,
                                                   Object operationName) {
        return null;
    }

    /**
     * Because of the id parameter, this targetType default receives id as its last argument
     * instead of headers.
     */
    public static TypedescValue $Client_Client_subscribe_targetType(Strand $strand, BString document, Object variables,
                                                          Object operationName, Object id) {
        return new TypedescValueImpl(GenericResponseUnionType.get());
    }

    public static Object $Client_Client_execute_variables(Strand $strand, BString document) {
        return null;
    }

    public static Object $Client_Client_execute_operationName(Strand $strand, BString document, Object variables) {
        return null;
    }

    public static Object $Client_Client_execute_headers(Strand $strand, BString document, Object variables,
                                                   Object operationName) {
        return null;
    }

    public static TypedescValue $Client_Client_execute_targetType(Strand $strand, BString document, Object variables,
                                                          Object operationName, Object headers) {
        // execute is the only method here whose default target type comes from
        // GraphqlResponseUnion rather than GenericResponseUnionType.
        return new TypedescValueImpl(GraphqlResponseUnion.get());
    }

    public static Object $Client_Client_executeWithType_variables(Strand $strand, BString document) {
        return null;
    }

    public static Object $Client_Client_executeWithType_operationName(Strand $strand, BString document, Object variables) {
        return null;
    }

    public static Object $Client_Client_executeWithType_headers(Strand $strand, BString document, Object variables,
                                                   Object operationName) {
        return null;
    }

    public static TypedescValue $Client_Client_executeWithType_targetType(Strand $strand, BString document, Object variables,
                                                          Object operationName, Object headers) {
        // executeWithType is the only method here whose default target type comes from
        // GenericResponseOrJsonUnionType.
        return new TypedescValueImpl(GenericResponseOrJsonUnionType.get());
    }
}
