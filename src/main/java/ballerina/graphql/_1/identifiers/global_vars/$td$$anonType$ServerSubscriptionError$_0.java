/*
 * Keeps one shared typedesc, made when the class loads, around the ServerSubscriptionErrorDetail
 * record type.
 */
package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.types.record_types.ServerSubscriptionErrorDetail;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of $anonType$ServerSubscriptionError$_0, the detail record of ServerSubscriptionError.
 */
public class $td$$anonType$ServerSubscriptionError$_0 {
    /**
     * This is built in the static initializer, so ServerSubscriptionErrorDetail.get() must already
     * work when this class loads.
     */
    public static TypedescValue v = new TypedescValueImpl(ServerSubscriptionErrorDetail.get());

    private $td$$anonType$ServerSubscriptionError$_0() {
    }
}
