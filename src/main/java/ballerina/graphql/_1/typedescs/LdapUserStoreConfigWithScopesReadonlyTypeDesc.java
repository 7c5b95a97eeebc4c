/*
 * Runtime descriptor for a read-only record type that can also instantiate it. The static v holds
 * one shared instance wrapping the type returned by the holder's get(). The no-argument
 * instantiate returns that type's zero value; the overload with entries constructs a
 * ReadonlyLdapUserStoreConfigWithScopesMapValue from this descriptor and then populates it.
 */
package ballerina.graphql._1.typedescs;

import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058LdapUserStoreConfigWithScopes___readonly_;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class LdapUserStoreConfigWithScopesReadonlyTypeDesc extends TypedescValueImpl implements TypedescValue {

    MapValue annotations;

    public static TypedescValue v = new LdapUserStoreConfigWithScopesReadonlyTypeDesc(_ballerina_0047graphql_00581_0058LdapUserStoreConfigWithScopes___readonly_.get());

    public LdapUserStoreConfigWithScopesReadonlyTypeDesc(Type type) {
         super(type);
    }

    /**
     * Hands the annotations to the superclass and also keeps its own reference in annotations.
     */
    public LdapUserStoreConfigWithScopesReadonlyTypeDesc(Type type, MapValue anns) {
        super(type, anns);
        annotations = anns;
    }

    public Object instantiate() {
        return ((BType) _ballerina_0047graphql_00581_0058LdapUserStoreConfigWithScopes___readonly_.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        ballerina.graphql.values.ReadonlyLdapUserStoreConfigWithScopesMapValue bValue = new ballerina.graphql.values.ReadonlyLdapUserStoreConfigWithScopesMapValue(this);
        // The cast requires an array whose runtime type is BMapInitialValueEntry[]; otherwise
        // ClassCastException is thrown before any entry is added.
        bValue.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return bValue;
    }

}
