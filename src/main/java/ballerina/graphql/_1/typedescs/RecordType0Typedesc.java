/*
 * Serves as the runtime descriptor for RecordType0. It yields either its zero value or a
 * RecordType0Value built from initial map entries, and a single shared descriptor is held in
 * instance.
 */
package ballerina.graphql._1.typedescs;

import ballerina.graphql._1.types.record_types.RecordType0;
import ballerina.graphql.values.RecordType0Value;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class RecordType0Typedesc extends TypedescValueImpl implements TypedescValue {
    /**
     * Null unless the two-argument constructor ran, as with the shared instance.
     */
    MapValue annotations;

    public static TypedescValue instance = new RecordType0Typedesc(RecordType0.get());

    public RecordType0Typedesc(Type type) {
        super(type);
    }

    public RecordType0Typedesc(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    public Object instantiate() {
        // Uses RecordType0.get() rather than this descriptor's own type.
        return ((BType) RecordType0.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] typeDescValues) {
        RecordType0Value value = new RecordType0Value(this);
        // Needs an array whose runtime type is BMapInitialValueEntry[]; any other array throws
        // ClassCastException here.
        value.populateInitialValues((BMapInitialValueEntry[]) typeDescValues);
        return value;
    }
}
