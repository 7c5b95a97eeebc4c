/*
 * Keeps one typedesc, made when the class loads, around the record type that
 * ResponseLimitConfigs.get() returns.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.types.record_types.ResponseLimitConfigs;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of the ResponseLimitConfigs record.
 */
public class $td$ResponseLimitConfigs {
    /**
     * This is one shared instance, and ResponseLimitConfigs.get() must work during static
     * initialization.
     */
    public static TypedescValue v = new TypedescValueImpl(ResponseLimitConfigs.get());

    private $td$ResponseLimitConfigs() {
    }
}
