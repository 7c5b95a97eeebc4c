package ballerina.graphql_0046parser._1.values;

import ballerina.graphql_0046parser._1.constants.type_ref_types.Error;
import ballerina.graphql_0046parser._1.constants.type_ref_types.Location;
import ballerina.graphql_0046parser._1.constants.type_ref_types.SelectionNode;
import ballerina.graphql_0046parser._1.types.object_types.ArgumentNode;
import ballerina.graphql_0046parser._1.types.object_types.DirectiveNode;
import ballerina.graphql_0046parser._1.types.object_types.FragmentNode;
import ballerina.graphql_0046parser._1.types.object_types.OperationNode;
import ballerina.graphql_0046parser._1.types.object_types.VariableNode;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Base of every document node value. A node is immutable: it declares no object fields, its lists, maps and
 * locations are read-only, and a modify method returns a new node. Each node instance gets its own id, which
 * utils.getHashCode hands out as the node's identity key.
 */
public abstract class $Node extends AbstractObjectValue implements BObject {

    /**
     * One counter is shared by every node kind, so ids are unique across kinds and start at 1.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong();

    private static final BString LINE = StringUtils.fromString("line");
    private static final BString COLUMN = StringUtils.fromString("column");
    private static final BString LOCATIONS = StringUtils.fromString("locations");

    /** Identity of this node instance; never shared with another node. */
    public final long id = NEXT_ID.incrementAndGet();

    protected $Node(Type type) {
        super(type);
    }

    /**
     * Hands this node to the visitor's method for its kind: args[0] is the visitor, args[1] the data (nil when
     * left out). The result is nil.
     */
    protected Object accept(Strand strand, String visitMethod, Object[] args) {
        // A visitor may be called without data, in which case data is nil. args[0] must be an
        // object, or the cast throws.
        Object data = args.length > 1 ? args[1] : null;
        ((BObject) args[0]).call(strand, visitMethod, this, data);
        // Whatever the visit method returns is dropped.
        return null;
    }

    /** Nodes declare no object fields. */
    @Override
    public Object get(BString fieldName) {
        // Nodes keep their state in Java fields only, so any read through this path throws.
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
    }

    /** Nodes declare no object fields, and they are immutable. */
    @Override
    public void set(BString fieldName, Object value) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
    }

    protected static ErrorValue noSuchMethod(String methodName) {
        return new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    }

    /** A read-only list of the given list type holding the items in order. */
    public static ArrayValueImpl readOnlyList(Type listType, List<?> items) {
        // Items go in as expression entries, in list order. A null list throws here.
        BListInitialValueEntry[] entries = new BListInitialValueEntry[items.size()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(items.get(i));
        }
        ArrayValueImpl list = new ArrayValueImpl(listType, entries);
        // The list is frozen right away, so nothing can change a node's list after the node is
        // built.
        list.freezeDirect();
        return list;
    }

    /** A read-only copy of a list a caller handed in (nil gives an empty list). */
    public static ArrayValueImpl copyList(Type listType, Object list) {
        List<Object> items = new ArrayList<>();
        if (list != null) {
            // Anything but nil must be a list value, otherwise the cast throws. Items are taken by
            // reference, so the new list holds the same node objects.
            ArrayValue source = (ArrayValue) list;
            for (long i = 0; i < source.size(); i++) {
                items.add(source.getRefValue(i));
            }
        }
        // A list value keeps its own type, and listType applies only to nil. For example,
        // copyList(Types.ARGUMENTS, null) gives an empty, read-only list of argument nodes.
        return readOnlyList(list instanceof ArrayValueImpl ? ((ArrayValueImpl) list).getType() : listType, items);
    }

    /** A read-only map of the given map type holding the entries in order (nil gives an empty map). */
    @SuppressWarnings("unchecked")
    public static MapValueImpl<BString, Object> readOnlyMap(Type mapType, Map<?, ?> entries) {
        MapValueImpl<BString, Object> map = new MapValueImpl<>(mapType);
        if (entries != null) {
            for (Map.Entry<?, ?> entry : entries.entrySet()) {
                Object key = entry.getKey();
                // A non-string key becomes a string through String.valueOf; for example, the
                // Integer 7 becomes "7". Keys with the same text collapse into one entry, and the
                // later entry wins.
                map.put(key instanceof BString ? (BString) key : StringUtils.fromString(String.valueOf(key)),
                        entry.getValue());
            }
        }
        // The map is frozen only after every put, because a put on a frozen map fails.
        map.freezeDirect();
        return map;
    }

    /** A read-only Location record {line, column}. */
    public static MapValueImpl<BString, Object> location(long line, long column) {
        // Typing the map as the Location record makes it match the record's line and column
        // fields.
        MapValueImpl<BString, Object> location = new MapValueImpl<>(Location.get());
        location.put(LINE, line);
        location.put(COLUMN, column);
        location.freezeDirect();
        return location;
    }

    /** An error of the parser Error type with the message and a detail record holding the given locations. */
    public static ErrorValue error(String message, List<MapValueImpl<BString, Object>> locations) {
        // The detail is an anydata map holding the locations in the order given, and it is frozen
        // before the error takes it.
        MapValueImpl<BString, Object> detail = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
        detail.put(LOCATIONS, readOnlyList(Types.LOCATIONS, locations));
        detail.freezeDirect();
        // No cause is attached to the error.
        return new ErrorValue(Error.get(), StringUtils.fromString(message), null, detail);
    }

    /** List and map types of node values, built on first use. */
    public static final class Types {
        /**
         * Each field calls its element type's get, which may build that type. Since Types is a
         * nested class, this happens on the first use of Types, not when $Node loads.
         */
        public static final BArrayType SELECTIONS = new BArrayType(SelectionNode.get(), -1, false, 6);
        public static final BArrayType DIRECTIVES = new BArrayType(DirectiveNode.get(), -1, false, 6);
        public static final BArrayType ARGUMENTS = new BArrayType(ArgumentNode.get(), -1, false, 6);
        public static final BArrayType OPERATIONS = new BArrayType(OperationNode.get(), -1, false, 6);
        public static final BArrayType ARGUMENT_VALUES = new BArrayType(
                ballerina.graphql_0046parser._1.constants.type_ref_types.ArgumentValue.get(), -1, false, 6);
        public static final BArrayType ERRORS = new BArrayType(Error.get(), -1, false, 6);
        public static final BArrayType LOCATIONS = new BArrayType(Location.get(), -1, false, 6);
        public static final BMapType FRAGMENTS = new BMapType(FragmentNode.get(), false);
        public static final BMapType VARIABLES = new BMapType(VariableNode.get(), false);

        private Types() {
        }
    }
}
