/*
 * Provides the runtime type descriptor for DocumentCacheConfigRecordType and builds its values:
 * either the zero value of that type, or a DocumentCacheConfigValue filled from initial entries.
 */
package ballerina.graphql._1.typedescs;

import ballerina.graphql._1.types.record_types.DocumentCacheConfigRecordType;
import ballerina.graphql.values.DocumentCacheConfigValue;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class DocumentCacheConfigTypedesc extends TypedescValueImpl implements TypedescValue {
    /**
     * Only the two-argument constructor sets this field, so it stays null on the shared instance.
     */
    MapValue annotations;

    public static TypedescValue instance = new DocumentCacheConfigTypedesc(DocumentCacheConfigRecordType.get());

    public DocumentCacheConfigTypedesc(Type type) {
        super(type);
    }

    public DocumentCacheConfigTypedesc(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    public Object instantiate() {
        // Always uses DocumentCacheConfigRecordType, not the Type passed to the constructor.
        return ((BType) DocumentCacheConfigRecordType.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] typeDescValues) {
        DocumentCacheConfigValue value = new DocumentCacheConfigValue(this);
        // The array's runtime type must be BMapInitialValueEntry[]; an array of any other element
        // type makes this cast throw ClassCastException.
        value.populateInitialValues((BMapInitialValueEntry[]) typeDescValues);
        return value;
    }
}
