/*
 * Exposes one typedesc value, wrapped around the ConnectionInit record type when this class first
 * loads.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.types.record_types.ConnectionInit;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of the ConnectionInit message record.
 */
public class $td$ConnectionInit {
    /**
     * Every reader gets this same instance.
     */
    public static TypedescValue v = new TypedescValueImpl(ConnectionInit.get());

    private $td$ConnectionInit() {
    }
}
