/*
 * Rebuilds a result tree by recursive copy. Maps, records and arrays are copied with their own
 * types, placeholder nodes are swapped for the values the context holds, and every other value is
 * reused as it is. The context owns all placeholder state. resolvePlaceholders fills in values,
 * getPlaceholderValue reads one by uuid, and the unresolved-node count goes down once for each
 * node replaced. build runs rounds of resolve-then-copy until that count reaches zero or stops
 * falling. The object holds no state, so get and set reject every field name.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.types.record_types.PlaceholderNode;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.Map;

/**
 * Builds the final result tree of an execution that used prefetch methods: every PlaceholderNode record
 * ({__uuid}) in the partial result is replaced by the value resolved for its placeholder, which may in
 * turn hold placeholder nodes of nested prefetched fields. Values are copied, never changed in place.
 */
public class $ValueTreeBuilder extends AbstractObjectValue implements BObject {

    /**
     * Key of the one field of a placeholder node, which holds its uuid.
     */
    private static final BString UUID_KEY = StringUtils.fromString("__uuid");

    public $ValueTreeBuilder(Type type) {
        super(type);
    }

    public Object $init$(Strand $strand) {
        return null;
    }

    /**
     * Resolves the context's placeholders and replaces their nodes in the tree; repeats while a round
     * replaces nodes and leaves some unresolved.
     */
    public Object build(Strand $strand, BObject context, Object placeholderTree) {
        // Each round copies the tree made by the round before, so nodes replaced earlier are not
        // visited again.
        Object tree = placeholderTree;
        while (true) {
            context.call($strand, "resolvePlaceholders");
            // The count before this round's copy, compared below to see whether the round made
            // progress.
            long remaining = ((Number) context.call($strand, "getUnresolvedPlaceholderNodeCount")).longValue();
            tree = buildValueTree($strand, context, tree);
            long nodes = ((Number) context.call($strand, "getUnresolvedPlaceholderNodeCount")).longValue();
            // Example: 4 before the copy and 1 after runs another round; 0 after returns; a count
            // that does not fall (4 and 4) returns the tree as it stands, which ends the loop.
            if (nodes == 0 || nodes >= remaining) {
                return tree;
            }
        }
    }

    public Object buildValueTree(Strand $strand, BObject context, Object partialValue) {
        if (partialValue instanceof MapValueImpl) {
            MapValueImpl<?, ?> map = (MapValueImpl<?, ?>) partialValue;
            if (isPlaceholderNode(map)) {
                // The looked-up value is copied in turn, because it may hold placeholder nodes of
                // nested fields. Each replaced node lowers the count by one.
                Object value = context.call($strand, "getPlaceholderValue", map.get(UUID_KEY));
                context.call($strand, "decrementUnresolvedPlaceholderNodeCount");
                return buildValueTree($strand, context, value);
            }
            // Records and plain maps get the same copy. referred() looks through type references
            // before the check.
            if (referred(map.getType()) instanceof BRecordType) {
                return buildValueTreeFromRecord($strand, context, map);
            }
            return buildValueTreeFromMap($strand, context, map);
        }
        if (partialValue instanceof ArrayValueImpl) {
            return buildValueTreeFromArray($strand, context, (ArrayValueImpl) partialValue);
        }
        // Strings, numbers, booleans, nil and any other value are shared, not copied.
        return partialValue;
    }

    public Object buildValueTreeFromMap(Strand $strand, BObject context, MapValueImpl<?, ?> partialValue) {
        // The copy keeps the source's type and the order of entrySet; each value is rebuilt
        // recursively.
        MapValueImpl<Object, Object> result = new MapValueImpl<>(partialValue.getType());
        for (Map.Entry<?, ?> entry : partialValue.entrySet()) {
            result.put(entry.getKey(), buildValueTree($strand, context, entry.getValue()));
        }
        return result;
    }

    public Object buildValueTreeFromRecord(Strand $strand, BObject context, MapValueImpl<?, ?> partialValue) {
        return buildValueTreeFromMap($strand, context, partialValue);
    }

    public Object buildValueTreeFromArray(Strand $strand, BObject context, ArrayValue partialValue) {
        // The copy starts empty with the same array type and is filled by append in index order.
        ArrayValueImpl result = new ArrayValueImpl(((ArrayValueImpl) partialValue).getType(), new BListInitialValueEntry[0]);
        for (long i = 0; i < partialValue.size(); i++) {
            result.append(buildValueTree($strand, context, partialValue.get(i)));
        }
        return result;
    }

    /** A PlaceholderNode record, or a mapping of just its one field. */
    private static boolean isPlaceholderNode(MapValueImpl<?, ?> map) {
        Type type = referred(map.getType());
        // Example: {__uuid: "u1"} as a plain map counts as a placeholder by its shape; a map with
        // two entries, or with a non-string __uuid, does not.
        return type == PlaceholderNode.get() || map.size() == 1 && map.get(UUID_KEY) instanceof BString;
    }

    private static Type referred(Type type) {
        // Loops because a reference may point at another reference.
        while (type instanceof BTypeReferenceType) {
            type = ((BTypeReferenceType) type).getReferredType();
        }
        return type;
    }

    @Override
    public Object call(Strand $strand, String $funcName, Object... $args) {
        // Dispatches by name with positional casts; unknown names throw a Ballerina error.
        switch ($funcName) {
            case "$init$":
                return $init$($strand);
            case "build":
                return build($strand, (BObject) $args[0], $args[1]);
            case "buildValueTree":
                return buildValueTree($strand, (BObject) $args[0], $args[1]);
            case "buildValueTreeFromMap":
                return buildValueTreeFromMap($strand, (BObject) $args[0], (MapValueImpl<?, ?>) $args[1]);
            case "buildValueTreeFromRecord":
                return buildValueTreeFromRecord($strand, (BObject) $args[0], (MapValueImpl<?, ?>) $args[1]);
            case "buildValueTreeFromArray":
                return buildValueTreeFromArray($strand, (BObject) $args[0], (ArrayValue) $args[1]);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + $funcName));
        }
    }

    @Override
    public Object get(BString fieldName) {
        // There are no fields, so every name is an error.
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
    }

    @Override
    public void set(BString fieldName, Object value) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
    }
}
