// Stand-in for the language runtime's record type: fields, rest field type, sealedness and field defaults.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.RecordType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.LinkedHashMap;
import java.util.Map;

public class BRecordType extends BType implements RecordType {

    public Type restFieldType;
    private final String internalName;
    private final long flags;
    private final boolean sealed;
    private final int typeFlags;
    private Map<String, Field> fields = new LinkedHashMap<>();
    private Map<String, Object> defaultValues = new LinkedHashMap<>();

    public BRecordType(String typeName, String internalName, Module pkg, long flags, boolean sealed, int typeFlags) {
        super(typeName, pkg, RECORD, false);
        this.internalName = internalName;
        this.flags = flags;
        this.sealed = sealed;
        this.typeFlags = typeFlags;
    }

    public boolean isSealed() {
        return sealed;
    }

    public Map<String, Field> getFields() {
        return fields;
    }

    public void setFields(Map<String, ? extends Field> fields) {
        this.fields = new LinkedHashMap<>(fields);
    }

    /** Field name to the function pointer that computes its default. */
    public Map<String, Object> getDefaultValues() {
        return defaultValues;
    }

    public void setDefaultValues(Map<String, ?> defaultValues) {
        this.defaultValues = new LinkedHashMap<>(defaultValues);
    }

    @Override
    public Object getZeroValue() {
        MapValueImpl<Object, Object> value = new MapValueImpl<>(this);
        value.populateInitialValues(new BMapInitialValueEntry[0]);
        return value;
    }
}
