// Stand-in for the language runtime's typedesc value. For a map or record type it builds a mapping value from the entries.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;

public class TypedescValueImpl implements TypedescValue {

    private final Type describingType;
    private final MapValue<?, ?> annotations;

    public TypedescValueImpl(Type describingType) {
        this(describingType, null);
    }

    public TypedescValueImpl(Type describingType, MapValue<?, ?> annotations) {
        this.describingType = describingType;
        this.annotations = annotations;
    }

    @Override
    public Type getDescribingType() {
        return describingType;
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        // A record type gets a plain mapping in this stub, whereas the runtime builds the record
        // through its module's value creator.
        if (describingType instanceof BMapType || describingType instanceof BRecordType) {
            MapValueImpl<Object, Object> value = new MapValueImpl<>(describingType);
            BMapInitialValueEntry[] entries = new BMapInitialValueEntry[initialValues.length];
            System.arraycopy(initialValues, 0, entries, 0, initialValues.length);
            value.populateInitialValues(entries);
            return value;
        }
        throw new ErrorValue(new BmpStringValue("cannot create a value of type '" + describingType + "'"));
    }

    @Override
    public String toString() {
        return "typedesc " + describingType;
    }
}
