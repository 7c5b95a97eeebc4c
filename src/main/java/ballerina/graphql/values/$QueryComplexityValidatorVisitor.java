/*
 * Walks one operation of a document and adds up its field complexities. parentType tracks the
 * schema type whose fields are being selected, and it is restored after each nested selection set
 * or fragment. visitDocument picks the operation by name, and visitOperation resets the total,
 * walks, and compares the result with the limit. visitField and visitFragment recurse through
 * visitSelections, which calls accept on each child. Errors collect in the errors list and are
 * read afterwards through getErrors. The limits come once from the queryComplexityConfig map
 * passed to init.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.common_utils;
import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql._1.engine_utils;
import ballerina.graphql.constants.strings.EngineKey;
import ballerina.graphql.constants.strings.ErrorsFieldName;
import ballerina.graphql.constants.strings.GraphqlAnonymousOperation;
import ballerina.graphql.constants.strings.NodeModifierContextKey;
import ballerina.graphql.constants.strings.SchemaKey;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.time.Instant;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Limits the complexity of the operation to run (the one named operationName): the sum of the
 * complexities of the fields it selects, fragments followed as the NodeModifierContext resolved them.
 * A field's complexity is the one the engine gives for its coordinate "Type.field"
 * (engine_utils.getFieldComplexity: the resolver's configured complexity), else
 * defaultFieldComplexity. Introspection fields (names starting with "__") and what they select count
 * nothing, nor do fields the schema lacks (the field validator reports those). Over maxComplexity the
 * operation gets an error, or with warnOnly a logged warning and no error.
 */
public class $QueryComplexityValidatorVisitor extends AbstractObjectValue implements BObject {
    BObject engine;
    MapValue schema;
    /**
     * maxComplexity, defaultFieldComplexity and warnOnly are copied from the config map by init.
     */
    long maxComplexity;
    long defaultFieldComplexity;
    boolean warnOnly;
    BString operationName;
    BObject nodeModifierContext;
    /**
     * Running total for the operation being walked, reset by visitOperation.
     */
    long queryComplexity;
    /**
     * Starts empty from $init$ and is only appended to, so errors from several visits accumulate.
     */
    ArrayValue errors;
    public ReentrantLock $lock = new ReentrantLock();

    private static final BString MAX_COMPLEXITY = StringUtils.fromString("maxComplexity");
    private static final BString DEFAULT_FIELD_COMPLEXITY = StringUtils.fromString("defaultFieldComplexity");
    private static final BString WARN_ONLY = StringUtils.fromString("warnOnly");
    private static final BString OPERATION_NAME = StringUtils.fromString("operationName");
    private static final BString QUERY_COMPLEXITY = StringUtils.fromString("queryComplexity");
    private static final BString NAME = StringUtils.fromString("name");
    private static final BString FIELDS = StringUtils.fromString("fields");
    private static final BString TYPE = StringUtils.fromString("type");
    private static final BString OF_TYPE = StringUtils.fromString("ofType");
    private static final BString TYPES = StringUtils.fromString("types");

    /** The type whose fields the selections being walked select (nil: not known, nothing counted). */
    private MapValue parentType;

    public $QueryComplexityValidatorVisitor(Type type) {
        super(type);
    }

    public Object visitDocument(Strand strand, BObject documentNode, Object data) {
        ArrayValue operations = (ArrayValue) documentNode.call(strand, "getOperations");
        for (long i = 0; i < operations.size(); i++) {
            BObject operation = (BObject) operations.getRefValue(i);
            // BString comparison with the operation's name. Each operation whose name matches is
            // walked, not just the first.
            if (operationName.equals(operation.call(strand, "getName"))) {
                operation.call(strand, "accept", this, null);
            }
        }
        return null;
    }

    /**
     * E.g. {@code Query complexity of 12 exceeds the maximum query complexity of 10 for operation
     * "getUsers".} ({@code ... for the anonymous operation.} when unnamed).
     */
    public Object visitOperation(Strand strand, BObject operationNode, Object data) {
        String kind = ((BString) operationNode.call(strand, "getKind")).getValue();
        // The schema key comes from the kind, e.g. kind "query" gives "queryType". When the schema
        // has no such root type, the operation is not measured and gets no error.
        parentType = (MapValue) schema.get(StringUtils.fromString(kind + "Type"));
        if (parentType == null) {
            return null;
        }
        // Reset so each walked operation is measured on its own.
        queryComplexity = 0;
        visitSelections(strand, (ArrayValue) operationNode.call(strand, "getSelections"));
        // The limit is inclusive: a total of 10 with maxComplexity 10 passes.
        if (queryComplexity <= maxComplexity) {
            return null;
        }
        String name = ((BString) operationNode.call(strand, "getName")).getValue();
        String message = "Query complexity of " + queryComplexity + " exceeds the maximum query complexity of "
                + maxComplexity + (GraphqlAnonymousOperation.value.getValue().equals(name)
                ? " for the anonymous operation." : " for operation \"" + name + "\".");
        if (warnOnly) {
            // The warning goes to standard error. Double quotes in the message are
            // backslash-escaped so it stays one quoted value.
            System.err.println("time=" + Instant.now() + " level=WARN module=ballerina/graphql message=\""
                    + message.replace("\"", "\\\"") + "\"");
        } else {
            // The error record carries the message and the operation's location.
            errors.append(common_utils.getErrorDetailRecord(strand, StringUtils.fromString(message),
                    operationNode.call(strand, "getLocation")));
        }
        return null;
    }

    public Object visitField(Strand strand, BObject fieldNode, Object data) {
        BString name = (BString) fieldNode.call(strand, "getName");
        // Returning here also skips the selections, so nothing under an introspection field or an
        // unknown parent type is counted.
        if (parentType == null || name.getValue().startsWith("__")) {
            return null;
        }
        // A parent type whose fields entry is not a list yields nil here, and the field is
        // skipped.
        MapValue field = findByName(parentType.get(FIELDS), name);
        if (field == null) {
            return null;
        }
        // The coordinate joins the parent type name and the field name, e.g. "Query" and "users"
        // give "Query.users".
        Object complexity = engine_utils.getFieldComplexity(strand, engine, StringUtils.fromString(
                ((BString) parentType.get(NAME)).getValue() + "." + name.getValue()));
        // Only a Long result is used; any other value falls back to the default. Example:
        // Query.users at 5 with a default of 1, selecting id and name that have no configured
        // value, gives 5 + 1 + 1 = 7.
        queryComplexity += complexity instanceof Long ? (Long) complexity : defaultFieldComplexity;
        ArrayValue selections = (ArrayValue) fieldNode.call(strand, "getSelections");
        // Leaf fields have no selections, so their type is never looked up.
        if (selections.size() > 0) {
            MapValue enclosing = parentType;
            // The children are counted against the field's own type, unwrapped from NON_NULL and
            // LIST. The enclosing type is restored afterwards so later siblings use it again.
            parentType = namedType((MapValue) field.get(TYPE));
            visitSelections(strand, selections);
            parentType = enclosing;
        }
        return null;
    }

    /** Selections of a fragment: on its type condition's type when it has one. */
    public Object visitFragment(Strand strand, BObject fragmentNode, Object data) {
        // Fragments are taken as the node modifier context resolves them; nil means the fragment
        // is skipped and counts nothing.
        BObject fragment = common_utils.getResolvedFragment(strand, nodeModifierContext, fragmentNode);
        if (fragment == null) {
            return null;
        }
        MapValue enclosing = parentType;
        BString onType = (BString) fragment.call(strand, "getOnType");
        // An empty type condition keeps the enclosing type. A name not among the schema's types
        // makes parentType nil, so nothing inside is counted until it is restored.
        if (!onType.getValue().isEmpty()) {
            parentType = findByName(schema.get(TYPES), onType);
        }
        visitSelections(strand, (ArrayValue) fragment.call(strand, "getSelections"));
        parentType = enclosing;
        return null;
    }

    public Object visitArgument(Strand strand, BObject argumentNode, Object data) {
        return null;
    }

    public Object visitDirective(Strand strand, BObject directiveNode, Object data) {
        return null;
    }

    public Object visitVariable(Strand strand, BObject variableNode, Object data) {
        return null;
    }

    /** The errors found, or nil when there are none. */
    public Object getErrors(Strand strand) {
        // Gives nil, not an empty list, when the walk found nothing.
        return errors.size() > 0 ? errors : null;
    }


    private void visitSelections(Strand strand, ArrayValue selections) {
        for (long i = 0; i < selections.size(); i++) {
            ((BObject) selections.getRefValue(i)).call(strand, "accept", this, null);
        }
    }

    /** The record named name in a list of __Type or __Field records (nil when absent). */
    private static MapValue findByName(Object records, BString name) {
        // A nil or non-list value gives nil rather than failing.
        if (!(records instanceof ArrayValue)) {
            return null;
        }
        ArrayValue list = (ArrayValue) records;
        for (long i = 0; i < list.size(); i++) {
            MapValue record = (MapValue) list.getRefValue(i);
            if (name.equals(record.get(NAME))) {
                return record;
            }
        }
        return null;
    }

    /** The named type inside the NON_NULL and LIST wrappers. */
    private static MapValue namedType(MapValue type) {
        MapValue named = type;
        // Wrapper records have no name, so ofType is followed until a named one, e.g. [User!]!
        // unwraps NON_NULL, LIST and NON_NULL to User. A chain ending without a named type gives
        // nil.
        while (named != null && named.get(NAME) == null) {
            named = (MapValue) named.get(OF_TYPE);
        }
        return named;
    }

    public Object $init$(Strand strand, BObject engine, MapValue schema, MapValue queryComplexityConfig,
                         BString operationName, BObject nodeModifierContext) {
        // The total starts at zero and the errors list starts empty, both before init runs.
        this.setOnInitialization(QUERY_COMPLEXITY, 0L);
        this.setOnInitialization(ErrorsFieldName.value, new ArrayValueImpl(t7.t, new BListInitialValueEntry[0]));
        return init(strand, engine, schema, queryComplexityConfig, operationName, nodeModifierContext);
    }

    public Object init(Strand strand, BObject engine, MapValue schema, MapValue queryComplexityConfig,
                       BString operationName, BObject nodeModifierContext) {
        this.setOnInitialization(EngineKey.value, engine);
        this.setOnInitialization(SchemaKey.s, schema);
        // Each config key must be present with the right class. A missing key gives nil, which
        // fails when unboxed into the primitive field.
        this.setOnInitialization(MAX_COMPLEXITY, queryComplexityConfig.get(MAX_COMPLEXITY));
        this.setOnInitialization(DEFAULT_FIELD_COMPLEXITY, queryComplexityConfig.get(DEFAULT_FIELD_COMPLEXITY));
        this.setOnInitialization(WARN_ONLY, queryComplexityConfig.get(WARN_ONLY));
        this.setOnInitialization(OPERATION_NAME, operationName);
        this.setOnInitialization(NodeModifierContextKey.value, nodeModifierContext);
        return null;
    }

    @Override
    public Object call(Strand strand, String name, Object... o) {
        return switch (name) {
            case "$init$" -> $init$(strand, (BObject) o[0], (MapValue) o[1], (MapValue) o[2], (BString) o[3],
                    (BObject) o[4]);
            case "init" -> init(strand, (BObject) o[0], (MapValue) o[1], (MapValue) o[2], (BString) o[3],
                    (BObject) o[4]);
            case "visitDocument" -> visitDocument(strand, (BObject) o[0], data(o));
            case "visitOperation" -> visitOperation(strand, (BObject) o[0], data(o));
            case "visitField" -> visitField(strand, (BObject) o[0], data(o));
            case "visitFragment" -> visitFragment(strand, (BObject) o[0], data(o));
            case "visitArgument" -> visitArgument(strand, (BObject) o[0], data(o));
            case "visitDirective" -> visitDirective(strand, (BObject) o[0], data(o));
            case "visitVariable" -> visitVariable(strand, (BObject) o[0], data(o));
            case "getErrors" -> getErrors(strand);
            default -> throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        };
    }

    /** The data argument of a visit method (nil when left out). */
    private static Object data(Object[] args) {
        return args.length > 1 ? args[1] : null;
    }

    @Override
    public Object get(BString fieldName) {
        return switch (fieldName.getValue()) {
            case "engine" -> this.engine;
            case "schema" -> this.schema;
            case "maxComplexity" -> this.maxComplexity;
            case "defaultFieldComplexity" -> this.defaultFieldComplexity;
            case "warnOnly" -> this.warnOnly;
            case "operationName" -> this.operationName;
            case "nodeModifierContext" -> this.nodeModifierContext;
            case "queryComplexity" -> this.queryComplexity;
            case "errors" -> this.errors;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        };
    }

    @Override
    public void set(BString fieldName, Object value) {
        this.checkFieldUpdate(fieldName.getValue(), value);
        this.setOnInitialization(fieldName, value);
    }

    public void setOnInitialization(BString fieldName, Object value) {
        switch (fieldName.getValue()) {
            case "engine" -> this.engine = (BObject) value;
            case "schema" -> this.schema = (MapValue) value;
            // Unboxing a nil here raises a NullPointerException, and a value of another class
            // fails the cast.
            case "maxComplexity" -> this.maxComplexity = (Long) value;
            case "defaultFieldComplexity" -> this.defaultFieldComplexity = (Long) value;
            case "warnOnly" -> this.warnOnly = (Boolean) value;
            case "operationName" -> this.operationName = (BString) value;
            case "nodeModifierContext" -> this.nodeModifierContext = (BObject) value;
            case "queryComplexity" -> this.queryComplexity = (Long) value;
            case "errors" -> this.errors = (ArrayValue) value;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        }
    }
}
