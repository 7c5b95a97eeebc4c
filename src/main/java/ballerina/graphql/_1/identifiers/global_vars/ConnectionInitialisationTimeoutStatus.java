/*
 * Exposes one Ballerina function value wrapping
 * GraphqlLambdas.connectionInitialisationTimeoutStatus, whose return type is a finite type built
 * in the static block.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.lambdas.GraphqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

import java.util.LinkedHashSet;
import java.util.Set;

public class ConnectionInitialisationTimeoutStatus {

    public static FPValue functionValue;

    static {
        // The status field is the finite type holding only 4408
        Set<Object> statusValues = new LinkedHashSet<>();
        // The value is a long because the Ballerina runtime holds int values as Java long.
        statusValues.add(4408L);
        // The set is filled before the finite type is built from it; that type's name and package
        // strings are left empty.
        functionValue = new FPValue(GraphqlLambdas::connectionInitialisationTimeoutStatus, new BFunctionType(GraphqlModule.module, new Parameter[0], null, new BFiniteType("", "", statusValues, 6), 32L, "$r$(ballerina/graphql:1:ConnectionInitialisationTimeout & readonly)$r$status"), null, true);
    }

    private ConnectionInitialisationTimeoutStatus() {
    }
}
