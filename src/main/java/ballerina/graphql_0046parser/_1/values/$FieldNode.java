/*
 * Holds a field selection as an immutable value. Its selections list nests further nodes, so a
 * field is one level of a tree that visitors walk through accept. The getters return the stored
 * references, and call routes Ballerina method calls by name. modifyWith rebuilds the node with
 * new child lists but carries over name, alias and location, and the copy gets a fresh id.
 */
package ballerina.graphql_0046parser._1.values;

import ballerina.graphql_0046parser._1.types.object_types.FieldNode;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * A field selection: its name, its alias (the name when none is given), the location where it starts, its
 * arguments, its selections and its directives.
 */
public class $FieldNode extends $Node {

    private final BString name;
    private final BString alias;
    private final MapValueImpl<BString, Object> location;
    private final ArrayValueImpl arguments;
    private final ArrayValueImpl selections;
    private final ArrayValueImpl directives;

    /**
     * The three lists are stored exactly as given; the constructor neither copies nor freezes
     * them.
     */
    public $FieldNode(BString name, BString alias, MapValueImpl<BString, Object> location, ArrayValueImpl arguments,
               ArrayValueImpl selections, ArrayValueImpl directives) {
        super(FieldNode.get());
        this.name = name;
        this.alias = alias;
        this.location = location;
        this.arguments = arguments;
        this.selections = selections;
        this.directives = directives;
    }

    public BString getName(Strand strand) {
        return name;
    }

    public BString getAlias(Strand strand) {
        return alias;
    }

    public MapValueImpl<BString, Object> getLocation(Strand strand) {
        return location;
    }

    public ArrayValueImpl getArguments(Strand strand) {
        return arguments;
    }

    public ArrayValueImpl getSelections(Strand strand) {
        return selections;
    }

    public ArrayValueImpl getDirectives(Strand strand) {
        return directives;
    }

    /** A copy with the same name, alias and location and these arguments, selections and directives. */
    public $FieldNode modifyWith(Strand strand, Object arguments, Object selections, Object directives) {
        // Each list goes through copyList on its own, and a nil list becomes an empty one of that
        // list's type. For example, modifyWith(args, nil, dirs) yields a field with no selections.
        // When the argument is an ArrayValueImpl, copyList keeps that value's own array type
        // instead of the default.
        return new $FieldNode(name, alias, location, copyList(Types.ARGUMENTS, arguments),
                copyList(Types.SELECTIONS, selections), copyList(Types.DIRECTIVES, directives));
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "accept":
                // The visitor's visitField receives this node and the data, or nil when no data is
                // given; accept itself returns nil.
                return accept(strand, "visitField", args);
            case "getName":
                return getName(strand);
            case "getAlias":
                return getAlias(strand);
            case "getLocation":
                return getLocation(strand);
            case "getArguments":
                return getArguments(strand);
            case "getSelections":
                return getSelections(strand);
            case "getDirectives":
                return getDirectives(strand);
            case "modifyWith":
                // The three positional values are passed on uncast; copyList casts each non-nil
                // one to ArrayValue, so any other value fails there.
                return modifyWith(strand, args[0], args[1], args[2]);
            default:
                throw noSuchMethod(methodName);
        }
    }
}
