/*
 * Builds two annotation mappings, each a map of any with one entry keyed by
 * DispatcherConfigTypeId.value. The value of that entry is a read-only record holding a single
 * DispatcherValueKey field. The two methods differ only in the record type used and the string
 * stored: PingType.value in the first and PongTypeStrings.s in the second. Each call creates new
 * maps, and the methods share no state.
 */
package ballerina.graphql._1;

import ballerina.graphql.constants.strings.PongTypeStrings;
import ballerina.graphql.constants.strings.PingType;
import ballerina.graphql.constants.strings.DispatcherConfigTypeId;
import ballerina.graphql.constants.strings.DispatcherValueKey;
import ballerina.graphql._1.identifiers.global_vars.AnonTypeDesc39;
import ballerina.graphql._1.identifiers.global_vars.AnonTypeDesc40;
import ballerina.lang_0046value._0.value;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry.KeyValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class websocket_service {

    /**
     * Produces the annotation map whose inner record carries PingType.value under
     * DispatcherValueKey.value.
     */
    public static MapValue $annot_func$_488(Strand $ballerinaStrand$) {
		java.lang.Object __prevPos0 = null;
		java.lang.Object __prevPos1 = null;
		java.lang.Object __prevPos2 = null;
		java.lang.Object __prevPos3 = null;
		java.lang.Object __prevPos4 = null;
		java.lang.Object __prevPos5 = null;
		java.lang.Object __prevPos6 = null;
		java.lang.Object __prevPos7 = null;
		
		// The inner record is instantiated from AnonTypeDesc39, then cloneReadOnly makes a
		// read-only copy that is cast to MapValueImpl. That copy becomes the sole entry of the
		// outer map<any> created through TypedescValueImpl.instantiate.
		return (MapValue) new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false)).instantiate(new BMapInitialValueEntry[]{new KeyValueEntry(DispatcherConfigTypeId.value, (MapValueImpl) value.cloneReadOnly($ballerinaStrand$, AnonTypeDesc39.typedesc.instantiate(new BMapInitialValueEntry[]{new KeyValueEntry(DispatcherValueKey.value, PingType.value)})))});
	}

	/**
	 * Same structure as the method above, but the record comes from AnonTypeDesc40 and holds the
	 * pong string.
	 */
	public static MapValue $annot_func$_489(Strand $ballerinaStrand$) {
		java.lang.Object __prevPos0 = null;
		java.lang.Object __prevPos1 = null;
		java.lang.Object __prevPos2 = null;
		java.lang.Object __prevPos3 = null;
		java.lang.Object __prevPos4 = null;
		java.lang.Object __prevPos5 = null;
		java.lang.Object __prevPos6 = null;
		java.lang.Object __prevPos7 = null;
		
		// Because the clone is read-only, code receiving this annotation cannot alter the stored
		// DispatcherValueKey value.
		return (MapValue) new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false)).instantiate(new BMapInitialValueEntry[]{new KeyValueEntry(DispatcherConfigTypeId.value, (MapValueImpl) value.cloneReadOnly($ballerinaStrand$, AnonTypeDesc40.typedesc.instantiate(new BMapInitialValueEntry[]{new KeyValueEntry(DispatcherValueKey.value, PongTypeStrings.s)})))});
	}

}
