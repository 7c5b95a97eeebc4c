/*
 * Supplies the runtime descriptor for QueryComplexityConfigRecordType and creates values of it,
 * either as the zero value or as a QueryComplexityConfigValue filled from entries. A shared
 * descriptor is kept in instance.
 */
package ballerina.graphql._1.typedescs;

import ballerina.graphql._1.types.record_types.QueryComplexityConfigRecordType;
import ballerina.graphql.values.QueryComplexityConfigValue;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class QueryComplexityConfigTypedesc extends TypedescValueImpl implements TypedescValue {
    /**
     * Set by the two-argument constructor only; the shared instance leaves it null.
     */
    MapValue annotations;

    public static TypedescValue instance = new QueryComplexityConfigTypedesc(QueryComplexityConfigRecordType.get());

    public QueryComplexityConfigTypedesc(Type type) {
        super(type);
    }

    public QueryComplexityConfigTypedesc(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    public Object instantiate() {
        // Always takes the zero value of QueryComplexityConfigRecordType, ignoring the Type given
        // at construction.
        return ((BType) QueryComplexityConfigRecordType.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] typeDescValues) {
        // Passes this descriptor to the new value, unlike instantiate(), which works from the
        // record type alone.
        QueryComplexityConfigValue value = new QueryComplexityConfigValue(this);
        // The entries array must have runtime type BMapInitialValueEntry[], or this cast fails.
        value.populateInitialValues((BMapInitialValueEntry[]) typeDescValues);
        return value;
    }
}
