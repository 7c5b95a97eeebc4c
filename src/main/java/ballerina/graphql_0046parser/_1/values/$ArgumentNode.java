package ballerina.graphql_0046parser._1.values;

import ballerina.graphql_0046parser._1.types.object_types.ArgumentNode;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * An argument, a directive argument, an input object field, a list element or a variable's default value: its
 * name, the locations of its start and of its value, its kind (a token kind of the argument's value), and its
 * value, or the variable it names. A value is a scalar (string, int, float, boolean, enum name or nil), or a
 * read-only list of argument nodes (the fields of an input object, the elements of a list). A variable
 * reference has no value of its own; a validator puts the variable's value in with modifyWith.
 */
public class $ArgumentNode extends $Node {

    /**
     * kind holds a token kind, so these constants must stay equal to the token kinds it is
     * compared with.
     */
    public static final long T_IDENTIFIER = 1L;
    public static final long T_STRING = 2L;
    public static final long T_INT = 3L;
    public static final long T_FLOAT = 4L;
    public static final long T_BOOLEAN = 5L;
    /**
     * For input objects and lists, the value is a read-only list of argument nodes.
     */
    public static final long T_INPUT_OBJECT = 22L;
    public static final long T_LIST = 23L;

    private final BString name;
    private final MapValueImpl<BString, Object> location;
    private final MapValueImpl<BString, Object> valueLocation;
    private final long kind;
    private final Object value;
    private final BString variableName;
    private final boolean variableDefinition;
    private final Object variableValue;
    private final boolean invalidValue;

    /**
     * location is where the argument starts, and valueLocation is where its value starts. Both are
     * Location records.
     */
    public $ArgumentNode(BString name, MapValueImpl<BString, Object> location, MapValueImpl<BString, Object> valueLocation,
                  long kind, Object value, BString variableName, boolean variableDefinition, Object variableValue,
                  boolean invalidValue) {
        super(ArgumentNode.get());
        this.name = name;
        this.location = location;
        this.valueLocation = valueLocation;
        this.kind = kind;
        this.value = value;
        this.variableName = variableName;
        this.variableDefinition = variableDefinition;
        this.variableValue = variableValue;
        this.invalidValue = invalidValue;
    }

    public BString getName(Strand strand) {
        return name;
    }

    public MapValueImpl<BString, Object> getLocation(Strand strand) {
        return location;
    }

    public MapValueImpl<BString, Object> getValueLocation(Strand strand) {
        return valueLocation;
    }

    public long getKind(Strand strand) {
        return kind;
    }

    public Object getValue(Strand strand) {
        return value;
    }

    public boolean isVariableDefinition(Strand strand) {
        return variableDefinition;
    }

    public BString getVariableName(Strand strand) {
        return variableName;
    }

    public Object getVariableValue(Strand strand) {
        return variableValue;
    }

    public boolean containsInvalidValue(Strand strand) {
        return invalidValue;
    }

    /**
     * A copy with the same name, location and variable name and these kind, value, value location, variable flag,
     * variable value and invalid-value flag. A nil kind or value location keeps this node's.
     */
    @SuppressWarnings("unchecked")
    public $ArgumentNode modifyWith(Strand strand, Object kind, Object value, Object valueLocation, boolean isVarDef,
                                    Object variableValue, boolean containsInvalidValue) {
        // A nil kind keeps this node's kind. Any other kind must be a number, or the cast throws;
        // for example, passing 3 gives T_INT.
        long newKind = kind == null ? this.kind : ((Number) kind).longValue();
        // A list value, meaning input object fields or list elements, is copied into a new
        // read-only list. A scalar or nil is kept as it is.
        Object newValue = value instanceof ArrayValueImpl ? copyList(Types.ARGUMENT_VALUES, value) : value;
        // A nil value location keeps the current one.
        MapValueImpl<BString, Object> newValueLocation = valueLocation == null ? this.valueLocation
                : (MapValueImpl<BString, Object>) valueLocation;
        // Name, location and variable name always come from this node. The change lives only in
        // the new node, so this node stays as it was.
        return new $ArgumentNode(name, location, newValueLocation, newKind, newValue, variableName, isVarDef,
                variableValue, containsInvalidValue);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "accept":
                return accept(strand, "visitArgument", args);
            case "getName":
                return getName(strand);
            case "getLocation":
                return getLocation(strand);
            case "getValueLocation":
                return getValueLocation(strand);
            case "getKind":
                return getKind(strand);
            case "getValue":
                return getValue(strand);
            case "isVariableDefinition":
                return isVariableDefinition(strand);
            case "getVariableName":
                return getVariableName(strand);
            case "getVariableValue":
                return getVariableValue(strand);
            case "containsInvalidValue":
                return containsInvalidValue(strand);
            case "modifyWith":
                // The arguments are, in order: kind, value, value location, variable flag,
                // variable value and invalid-value flag. Both flags must be booleans, since a nil
                // flag throws on unboxing.
                return modifyWith(strand, args[0], args[1], args[2], (Boolean) args[3], args[4], (Boolean) args[5]);
            default:
                // An unknown method name throws an error value rather than returning one.
                throw noSuchMethod(methodName);
        }
    }
}
