/*
 * Keeps one typedesc, made when the class loads, around the record type that
 * SubscribeStartOutcome.get() returns.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.types.record_types.SubscribeStartOutcome;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of the SubscribeStartOutcome record.
 */
public class $td$SubscribeStartOutcome {
    /**
     * This is one shared instance, built during static initialization of this class.
     */
    public static TypedescValue v = new TypedescValueImpl(SubscribeStartOutcome.get());

    private $td$SubscribeStartOutcome() {
    }
}
