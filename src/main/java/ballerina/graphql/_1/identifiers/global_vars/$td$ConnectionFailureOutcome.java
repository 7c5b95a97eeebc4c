/*
 * Keeps a single typedesc shared by all readers, created once when this class loads.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.types.record_types.ConnectionFailureOutcome;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of the ConnectionFailureOutcome record.
 */
public class $td$ConnectionFailureOutcome {
    /**
     * This needs ConnectionFailureOutcome.get() to return the record type during static
     * initialization.
     */
    public static TypedescValue v = new TypedescValueImpl(ConnectionFailureOutcome.get());

    private $td$ConnectionFailureOutcome() {
    }
}
