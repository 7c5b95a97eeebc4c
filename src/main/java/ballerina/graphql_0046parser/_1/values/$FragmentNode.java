package ballerina.graphql_0046parser._1.values;

import ballerina.graphql_0046parser._1.types.object_types.FragmentNode;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * A fragment: a definition (in the document's fragment map), a named spread or an inline fragment (in a
 * selection list). A spread carries the spread's name, location and directives, an empty type condition and no
 * selections until a validator resolves it with modifyWith. An inline fragment has a synthetic unique name
 * "$inline:line:column", and an empty type condition when none is written.
 */
public class $FragmentNode extends $Node {

    private final BString name;
    private final BString onType;
    private final boolean inlineFragment;
    private final MapValueImpl<BString, Object> location;
    private final ArrayValueImpl selections;
    private final ArrayValueImpl directives;

    public $FragmentNode(BString name, BString onType, boolean inlineFragment, MapValueImpl<BString, Object> location,
                  ArrayValueImpl selections, ArrayValueImpl directives) {
        super(FragmentNode.get());
        this.name = name;
        this.onType = onType;
        this.inlineFragment = inlineFragment;
        this.location = location;
        this.selections = selections;
        this.directives = directives;
    }

    public BString getName(Strand strand) {
        return name;
    }

    public BString getOnType(Strand strand) {
        return onType;
    }

    public boolean isInlineFragment(Strand strand) {
        return inlineFragment;
    }

    public MapValueImpl<BString, Object> getLocation(Strand strand) {
        return location;
    }

    public ArrayValueImpl getSelections(Strand strand) {
        return selections;
    }

    public ArrayValueImpl getDirectives(Strand strand) {
        return directives;
    }

    /** A copy with the same name, location and inline flag and this type condition, selections and directives. */
    public $FragmentNode modifyWith(Strand strand, BString onType, Object selections, Object directives) {
        // onType is taken as given, which is how resolving a spread sets its type condition. Name
        // and inline flag stay, so a resolved spread keeps the spread's name.
        return new $FragmentNode(name, onType, inlineFragment, location, copyList(Types.SELECTIONS, selections),
                copyList(Types.DIRECTIVES, directives));
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "accept":
                return accept(strand, "visitFragment", args);
            case "getName":
                return getName(strand);
            case "getOnType":
                return getOnType(strand);
            case "isInlineFragment":
                return isInlineFragment(strand);
            case "getLocation":
                return getLocation(strand);
            case "getSelections":
                return getSelections(strand);
            case "getDirectives":
                return getDirectives(strand);
            case "modifyWith":
                // The first argument must be a string or nil, otherwise the cast throws. A nil
                // argument gives a nil type condition.
                return modifyWith(strand, (BString) args[0], args[1], args[2]);
            default:
                throw noSuchMethod(methodName);
        }
    }
}
