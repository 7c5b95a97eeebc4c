/*
 * Holds one operation definition as an immutable value: its variable definitions keyed by name,
 * its top-level selections and its directives. call routes Ballerina method calls by name to the
 * getters, to modifyWith or to accept. modifyWith is the only way to get a changed operation, and
 * it returns a new node with a fresh id. Name, kind and location always carry over, so the body
 * can be rewritten while the source position is kept.
 */
package ballerina.graphql_0046parser._1.values;

import ballerina.graphql_0046parser._1.types.object_types.OperationNode;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.Map;

/**
 * An operation: its name ("anonymous" when unnamed), its kind ("query", "mutation" or "subscription"), the
 * location of its keyword (or of the "{" of the shorthand), its variable definitions by name, its selections
 * and its directives.
 */
public class $OperationNode extends $Node {

    private final BString name;
    private final BString kind;
    private final MapValueImpl<BString, Object> location;
    private final MapValueImpl<BString, Object> variableDefinitions;
    private final ArrayValueImpl selections;
    private final ArrayValueImpl directives;

    /**
     * The map and both lists are stored as passed; only modifyWith copies them into read-only
     * values.
     */
    public $OperationNode(BString name, BString kind, MapValueImpl<BString, Object> location,
                   MapValueImpl<BString, Object> variableDefinitions, ArrayValueImpl selections,
                   ArrayValueImpl directives) {
        super(OperationNode.get());
        this.name = name;
        this.kind = kind;
        this.location = location;
        this.variableDefinitions = variableDefinitions;
        this.selections = selections;
        this.directives = directives;
    }

    public BString getName(Strand strand) {
        return name;
    }

    public BString getKind(Strand strand) {
        return kind;
    }

    public MapValueImpl<BString, Object> getLocation(Strand strand) {
        return location;
    }

    public MapValueImpl<BString, Object> getVariableDefinitions(Strand strand) {
        return variableDefinitions;
    }

    public ArrayValueImpl getSelections(Strand strand) {
        return selections;
    }

    public ArrayValueImpl getDirectives(Strand strand) {
        return directives;
    }

    /** A copy with the same name, kind and location and these variable definitions, selections and directives. */
    public $OperationNode modifyWith(Strand strand, Object variableDefinitions, Object selections, Object directives) {
        // The variable definitions are cast to java.util.Map, so any other non-nil value fails the
        // cast. readOnlyMap copies the entries in the map's iteration order into a frozen map of
        // Types.VARIABLES, and it turns any key that is not a BString into a string with
        // String.valueOf. A nil map gives an empty one. Selections and directives go through
        // copyList, so nil for either gives an empty list.
        return new $OperationNode(name, kind, location, readOnlyMap(Types.VARIABLES, (Map<?, ?>) variableDefinitions),
                copyList(Types.SELECTIONS, selections), copyList(Types.DIRECTIVES, directives));
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "accept":
                // The visitor's visitOperation receives this node and the data, or nil when no
                // data is given; the call returns nil.
                return accept(strand, "visitOperation", args);
            case "getName":
                return getName(strand);
            case "getKind":
                return getKind(strand);
            case "getLocation":
                return getLocation(strand);
            case "getVariableDefinitions":
                return getVariableDefinitions(strand);
            case "getSelections":
                return getSelections(strand);
            case "getDirectives":
                return getDirectives(strand);
            case "modifyWith":
                return modifyWith(strand, args[0], args[1], args[2]);
            default:
                // Unknown names raise the "No such method" error built by the base class.
                throw noSuchMethod(methodName);
        }
    }
}
