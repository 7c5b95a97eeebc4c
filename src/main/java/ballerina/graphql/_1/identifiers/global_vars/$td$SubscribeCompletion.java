/*
 * Keeps one typedesc, made when the class loads, around the record type that
 * SubscribeCompletion.get() returns.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.types.record_types.SubscribeCompletion;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of the SubscribeCompletion record.
 */
public class $td$SubscribeCompletion {
    /**
     * This is one shared instance, built during static initialization of this class.
     */
    public static TypedescValue v = new TypedescValueImpl(SubscribeCompletion.get());

    private $td$SubscribeCompletion() {
    }
}
