/*
 * Holds one parsed directive as an immutable value whose getters return the references the
 * constructor was given. Ballerina code reaches it through call, which maps a method name to a
 * getter, to modifyWith or to accept. modifyWith leaves this node untouched and builds a new one
 * with a read-only copy of the arguments. The new instance draws a fresh id from the base class,
 * so utils.getHashCode gives it a different key.
 */
package ballerina.graphql_0046parser._1.values;

import ballerina.graphql_0046parser._1.types.object_types.DirectiveNode;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * A directive: its name (without "@"), the location of its "@", its arguments, and the directive location it
 * stands at (QUERY, MUTATION, SUBSCRIPTION, FIELD, FRAGMENT_DEFINITION, FRAGMENT_SPREAD, INLINE_FRAGMENT or
 * VARIABLE_DEFINITION).
 */
public class $DirectiveNode extends $Node {

    private final BString name;
    private final MapValueImpl<BString, Object> location;
    private final ArrayValueImpl arguments;
    private final BString directiveLocation;

    /**
     * The arguments list is stored as passed, without being copied or frozen; only lists built by
     * readOnlyList or copyList are made read-only.
     */
    public $DirectiveNode(BString name, MapValueImpl<BString, Object> location, ArrayValueImpl arguments,
                   BString directiveLocation) {
        super(DirectiveNode.get());
        this.name = name;
        this.location = location;
        this.arguments = arguments;
        this.directiveLocation = directiveLocation;
    }

    public BString getName(Strand strand) {
        return name;
    }

    public MapValueImpl<BString, Object> getLocation(Strand strand) {
        return location;
    }

    public ArrayValueImpl getArguments(Strand strand) {
        return arguments;
    }

    public BString getDirectiveLocation(Strand strand) {
        return directiveLocation;
    }

    /** A copy with these arguments. */
    public $DirectiveNode modifyWith(Strand strand, Object arguments) {
        // copyList keeps the array type of an incoming ArrayValueImpl and falls back to
        // Types.ARGUMENTS otherwise. A nil argument gives an empty list, so modifyWith(nil)
        // returns a directive with no arguments.
        return new $DirectiveNode(name, location, copyList(Types.ARGUMENTS, arguments), directiveLocation);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "accept":
                // With only a visitor in args, the visitor's visitDirective receives nil as its
                // data; the result here is nil whatever the visitor returns.
                return accept(strand, "visitDirective", args);
            case "getName":
                return getName(strand);
            case "getLocation":
                return getLocation(strand);
            case "getArguments":
                return getArguments(strand);
            case "getDirectiveLocation":
                return getDirectiveLocation(strand);
            case "modifyWith":
                return modifyWith(strand, args[0]);
            default:
                // Any other name, including one that looks like a field, raises a Ballerina error
                // "No such method: <name>".
                throw noSuchMethod(methodName);
        }
    }
}
