/*
 * Keeps one typedesc, created when the class loads, around the record type that
 * KeepAliveTimeoutOutcome.get() returns.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.types.record_types.KeepAliveTimeoutOutcome;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of the KeepAliveTimeoutOutcome record.
 */
public class $td$KeepAliveTimeoutOutcome {
    /**
     * That record type must be available during this static initialization.
     */
    public static TypedescValue v = new TypedescValueImpl(KeepAliveTimeoutOutcome.get());

    private $td$KeepAliveTimeoutOutcome() {
    }
}
