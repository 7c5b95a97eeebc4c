/*
 * Runtime descriptor for a read-only record type that also acts as a factory for it. One shared
 * instance is kept in v, wrapping the type returned by the holder's get(). The no-argument
 * instantiate returns that type's zero value, and the entry-taking instantiate builds a
 * ReadonlyServerKeepAliveConfigMapValue from this descriptor and populates it.
 */
package ballerina.graphql._1.typedescs;

import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058ServerKeepAliveConfig___readonly_;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class ServerKeepAliveConfigReadonlyTypeDesc extends TypedescValueImpl implements TypedescValue {

    /**
     * Only the two-argument constructor sets this; with the one-argument constructor it stays
     * null.
     */
    MapValue annotations;

    public static TypedescValue v = new ServerKeepAliveConfigReadonlyTypeDesc(_ballerina_0047graphql_00581_0058ServerKeepAliveConfig___readonly_.get());

    public ServerKeepAliveConfigReadonlyTypeDesc(Type type) {
         super(type);
    }

    public ServerKeepAliveConfigReadonlyTypeDesc(Type type, MapValue anns) {
        super(type, anns);
        annotations = anns;
    }

    public Object instantiate() {
        return ((BType) _ballerina_0047graphql_00581_0058ServerKeepAliveConfig___readonly_.get()).getZeroValue();
    }

    /**
     * The new map value is bound to this descriptor before the entries are added; the cast needs
     * an array created as BMapInitialValueEntry[], or ClassCastException is thrown.
     */
    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        ballerina.graphql.values.ReadonlyServerKeepAliveConfigMapValue bValue = new ballerina.graphql.values.ReadonlyServerKeepAliveConfigMapValue(this);
        bValue.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return bValue;
    }

}
