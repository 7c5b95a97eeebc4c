package ballerina.graphql_0046parser._1.values;

import ballerina.graphql_0046parser._1.types.object_types.DocumentNode;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.List;
import java.util.Map;

/**
 * A parsed document: its operations in document order, its fragment definitions by name, and the
 * document-level problems the parser found (duplicate operation, fragment, variable, argument or input field
 * names, an anonymous operation that is not alone), each a parser Error.
 */
public class $DocumentNode extends $Node {

    private final ArrayValueImpl operations;
    private final MapValueImpl<BString, Object> fragments;
    private final ArrayValueImpl errors;

    /**
     * Operations and errors must not be null, or building their lists throws. Fragments may be
     * null, which gives an empty map. Fragment keys are turned into strings.
     */
    public $DocumentNode(List<?> operations, Map<?, ?> fragments, List<?> errors) {
        this(readOnlyList(Types.OPERATIONS, operations), readOnlyMap(Types.FRAGMENTS, fragments),
                readOnlyList(Types.ERRORS, errors));
    }

    /**
     * This constructor is private, so every list and map it receives has already been made
     * read-only.
     */
    private $DocumentNode(ArrayValueImpl operations, MapValueImpl<BString, Object> fragments, ArrayValueImpl errors) {
        super(DocumentNode.get());
        this.operations = operations;
        this.fragments = fragments;
        this.errors = errors;
    }

    public ArrayValueImpl getOperations(Strand strand) {
        return operations;
    }

    public MapValueImpl<BString, Object> getFragments(Strand strand) {
        return fragments;
    }

    public ArrayValueImpl getErrors(Strand strand) {
        return errors;
    }

    /** A copy with these operations and fragment definitions; the errors stay. */
    public $DocumentNode modifyWith(Strand strand, Object operations, Object fragments) {
        // The errors stay as the parser found them, even when operations or fragments are removed.
        // fragments must be a Map or nil, otherwise the cast throws.
        return new $DocumentNode(copyList(Types.OPERATIONS, operations),
                readOnlyMap(Types.FRAGMENTS, (Map<?, ?>) fragments), errors);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "accept":
                return accept(strand, "visitDocument", args);
            case "getOperations":
                return getOperations(strand);
            case "getFragments":
                return getFragments(strand);
            case "getErrors":
                return getErrors(strand);
            case "modifyWith":
                // Operations come before fragments, as positional arguments.
                return modifyWith(strand, args[0], args[1]);
            default:
                throw noSuchMethod(methodName);
        }
    }
}
