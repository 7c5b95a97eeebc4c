/*
 * Acts as the runtime descriptor for the ServerSubscriptionErrorDetail record type. Values built
 * from entries are ServerSubscriptionErrorMapValue objects, while instantiate() returns the
 * record's zero value; one shared descriptor is kept in instance.
 */
package ballerina.graphql._1.typedescs;

import ballerina.graphql._1.types.record_types.ServerSubscriptionErrorDetail;
import ballerina.graphql.values.ServerSubscriptionErrorMapValue;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class ServerSubscriptionErrorDetailTypedesc extends TypedescValueImpl implements TypedescValue {
    /**
     * Filled only by the two-argument constructor, so the shared instance has it null.
     */
    MapValue annotations;

    public static TypedescValue instance = new ServerSubscriptionErrorDetailTypedesc(ServerSubscriptionErrorDetail.get());

    public ServerSubscriptionErrorDetailTypedesc(Type type) {
        super(type);
    }

    public ServerSubscriptionErrorDetailTypedesc(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    public Object instantiate() {
        // Uses ServerSubscriptionErrorDetail.get() directly, so the Type given to the constructor
        // has no effect on this result.
        return ((BType) ServerSubscriptionErrorDetail.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] typeDescValues) {
        ServerSubscriptionErrorMapValue value = new ServerSubscriptionErrorMapValue(this);
        // The array must have runtime type BMapInitialValueEntry[], otherwise this cast throws
        // ClassCastException.
        value.populateInitialValues((BMapInitialValueEntry[]) typeDescValues);
        return value;
    }
}
