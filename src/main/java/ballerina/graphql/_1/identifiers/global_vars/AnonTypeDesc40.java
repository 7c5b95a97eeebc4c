package ballerina.graphql._1.identifiers.global_vars;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.DispatcherValueKey;
import ballerina.graphql.constants.strings.PongTypeStrings;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The typedesc of $anonType$_40, the type of the WebSocket DispatcherConfig annotation value on the
 * pong remote function of the subscription service: a closed record whose only field,
 * dispatcherValue, holds the pong message type and nothing else. No other code names this
 * anonymous record type, so it is built here.
 */
public class AnonTypeDesc40 {
    public static TypedescValue typedesc;

    static {
        // The typedesc wraps this type only at the end, after its fields and rest field type are
        // set.
        BRecordType type = new BRecordType("$anonType$_40", "$anonType$_40", GraphqlModule.module, 2048L, true, 6);
        Set<Object> values = new LinkedHashSet<>();
        // The finite type built from this one-element set admits only the pong type, so no other
        // dispatcher value fits.
        values.add(PongTypeStrings.s);
        LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
        // The map key and the field name both come from DispatcherValueKey, so lookup by key and
        // by name agree.
        fields.put(DispatcherValueKey.value.getValue(), new BField(new BFiniteType("", "", values, 6),
                DispatcherValueKey.value.getValue(), 256L));
        type.setFields(fields);
        // A null rest field type keeps the record closed: any field besides dispatcherValue is
        // rejected.
        type.restFieldType = null;
        typedesc = new TypedescValueImpl(type);
    }

    private AnonTypeDesc40() {
    }
}
