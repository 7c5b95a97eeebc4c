package ballerina.graphql.values;

import ballerina.graphql._1.common_utils;
import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql.constants.array_types.LocationArray;
import ballerina.graphql.constants.array_types.SelectionNodeArray;
import ballerina.graphql.constants.strings.ErrorsFieldName;
import ballerina.graphql.constants.strings.RemovedNodesKey;
import ballerina.graphql_0046parser._1.types.object_types.FieldNode;
import ballerina.graphql_0046parser._1.utils;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Merges the fields an operation requests twice. Within one selection list, a field with the same
 * response key (alias, else name), name and arguments as an earlier one is removed (removedNodes) and
 * its selections are appended to the earlier one, whose merged copy goes to modifiedSelections; the
 * walk then goes down into the merged fields. Two fields under one response key that differ in name
 * or arguments conflict and give an error. Selections already removed (e.g. by @skip) are left out.
 * Both maps are keyed by the nodes' hash codes and are read by the operation node modifier.
 */
public class $DuplicateFieldRemoverVisitor extends AbstractObjectValue implements BObject {
    MapValue removedNodes;
    MapValue modifiedSelections;
    ArrayValue errors;
    public ReentrantLock $lock = new ReentrantLock();

    private static final BString MODIFIED_SELECTIONS = StringUtils.fromString("modifiedSelections");
    private static final long T_INPUT_OBJECT = 22L;

    /** Hash codes of the selection parents already walked (fragment selections are shared). */
    private final Set<String> visited = new HashSet<>();
    /** The conflicts reported (message and locations), so a list shared by two spreads reports once. */
    private final Set<String> reported = new HashSet<>();

    public $DuplicateFieldRemoverVisitor(Type type) {
        super(type);
    }

    public Object visitDocument(Strand strand, BObject documentNode, Object data) {
        ArrayValue operations = (ArrayValue) documentNode.call(strand, "getOperations");
        for (long i = 0; i < operations.size(); i++) {
            ((BObject) operations.getRefValue(i)).call(strand, "accept", this, null);
        }
        return null;
    }

    public Object visitOperation(Strand strand, BObject operationNode, Object data) {
        // Operations are never merged, so the node is its own current version.
        visitParent(strand, operationNode, operationNode);
        return null;
    }

    public Object visitField(Strand strand, BObject fieldNode, Object data) {
        // The field's merged copy is walked, so the selections moved in from its duplicates are
        // deduplicated together with its own.
        visitParent(strand, fieldNode, getModifiedNode(strand, fieldNode));
        return null;
    }

    public Object visitFragment(Strand strand, BObject fragmentNode, Object data) {
        visitParent(strand, fragmentNode, getModifiedNode(strand, fragmentNode));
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
        return errors.size() > 0 ? errors : null;
    }

    /**
     * Merges the duplicate fields of one selection list and records the conflicting ones (response
     * key -> their locations).
     */
    public Object removeDuplicateSelections(Strand strand, ArrayValue selections) {
        Map<String, BObject> firstByKey = new LinkedHashMap<>();
        MapValueImpl<BString, Object> differingArguments = new MapValueImpl<>(
                new BMapType(LocationArray.arrayType, false));
        for (long i = 0; i < selections.size(); i++) {
            BObject selection = (BObject) selections.getRefValue(i);
            // Fragments are not merged at this level; their own selections are deduplicated when
            // the fragment is visited.
            if (isRemovedNode(strand, selection) || !TypeChecker.checkIsType(selection, FieldNode.get())) {
                continue;
            }
            String key = ((BString) selection.call(strand, "getAlias")).getValue();
            BObject original = firstByKey.get(key);
            if (original == null) {
                // The first field under a key is the one kept. Every later field is compared with
                // it alone, never with the other later fields.
                firstByKey.put(key, selection);
                continue;
            }
            Object name = original.call(strand, "getName");
            if (!name.equals(selection.call(strand, "getName"))) {
                // Both fields stay; neither is removed nor merged.
                addDifferentFieldsError(strand, key, original, selection);
            } else if (hasDuplicateArguments(strand, original, selection)) {
                // The later field disappears, and its selections live on in the first one's merged
                // copy.
                appendDuplicates(strand, selection, original);
                removeNode(strand, selection);
            } else {
                BString errorKey = StringUtils.fromString(key);
                ArrayValue locations = (ArrayValue) differingArguments.get(errorKey);
                // The first field's location goes in once per key. For example, a(x: 1), a(x: 2),
                // a(x: 3) under key "a" give locations [first, second, third] and one error.
                if (locations == null) {
                    locations = new ArrayValueImpl(LocationArray.arrayType, new BListInitialValueEntry[0]);
                    locations.append(original.call(strand, "getLocation"));
                    differingArguments.put(errorKey, locations);
                }
                locations.append(selection.call(strand, "getLocation"));
            }
        }
        if (!differingArguments.isEmpty()) {
            // Differing-argument errors come after the loop, one per key. Different-name errors
            // were added as they were found, one per pair.
            addDuplicateFieldErrors(strand, differingArguments);
        }
        return null;
    }

    /** Appends the selections of duplicate to (the merged copy of) original. */
    public Object appendDuplicates(Strand strand, BObject duplicate, BObject original) {
        // Starting from the current merged copy lets merges add up: a { x }, a { y }, a { z }
        // leave the first a with selections [x, y, z].
        BObject merged = getModifiedNode(strand, original);
        ArrayValue selections = new ArrayValueImpl(SelectionNodeArray.arrayType, new BListInitialValueEntry[0]);
        appendAll(selections, (ArrayValue) merged.call(strand, "getSelections"));
        appendAll(selections, (ArrayValue) getModifiedNode(strand, duplicate).call(strand, "getSelections"));
        // Keyed by the original's hash code, each merge replaces the previous copy. The copy keeps
        // the original's arguments and directives.
        modifiedSelections.put(utils.getHashCode(strand, original), merged.call(strand, "modifyWith",
                merged.call(strand, "getArguments"), selections, merged.call(strand, "getDirectives")));
        return null;
    }

    public Object removeNode(Strand strand, BObject node) {
        // Only the key matters, since isRemovedNode checks presence alone.
        removedNodes.put(utils.getHashCode(strand, node), null);
        return null;
    }

    public boolean isRemovedNode(Strand strand, BObject node) {
        return removedNodes.containsKey(utils.getHashCode(strand, node));
    }

    /** The merged copy of a selection, or the selection itself when nothing was merged into it. */
    public BObject getModifiedNode(Strand strand, BObject selectionNode) {
        Object modified = modifiedSelections.get(utils.getHashCode(strand, selectionNode));
        return modified != null ? (BObject) modified : selectionNode;
    }

    /** Whether the two fields take the same arguments (the same names with the same values). */
    public boolean hasDuplicateArguments(Strand strand, BObject fieldNode, BObject duplicateNode) {
        return sameArguments(strand, (ArrayValue) fieldNode.call(strand, "getArguments"),
                (ArrayValue) duplicateNode.call(strand, "getArguments"));
    }

    /**
     * Whether two argument nodes hold the same value: two literal input objects field by field (by
     * name), two literal lists element by element, else the values as given (a variable's value, a
     * literal object or list as plain data).
     */
    public boolean isDuplicateArgValue(Strand strand, BObject original, BObject duplicate) {
        Object originalValue = valueOf(strand, original);
        Object duplicateValue = valueOf(strand, duplicate);
        // Variables never count as literal lists, so a variable is compared by its value as plain
        // data.
        if (isLiteralList(strand, original, originalValue) && isLiteralList(strand, duplicate, duplicateValue)) {
            boolean originalIsObject = T_INPUT_OBJECT == (Long) original.call(strand, "getKind");
            boolean duplicateIsObject = T_INPUT_OBJECT == (Long) duplicate.call(strand, "getKind");
            // An input object never equals a list.
            if (originalIsObject != duplicateIsObject) {
                return false;
            }
            // Input object fields match by name in any order; list elements match position by
            // position.
            return originalIsObject ? sameArguments(strand, (ArrayValue) originalValue, (ArrayValue) duplicateValue)
                    : isDuplicateArray(strand, (ArrayValue) originalValue, (ArrayValue) duplicateValue);
        }
        // Plain data lets a variable equal a literal. f(x: $v) with $v = 1 matches f(x: 1), and $o
        // = {a: 1} matches {a: 1}.
        return TypeChecker.isEqual(plainValue(strand, original), plainValue(strand, duplicate));
    }

    /** Whether two lists of argument values are equal element by element. */
    public boolean isDuplicateArray(Strand strand, ArrayValue originalValue, ArrayValue duplicateValue) {
        if (originalValue.size() != duplicateValue.size()) {
            return false;
        }
        for (long i = 0; i < originalValue.size(); i++) {
            Object a = originalValue.get(i);
            Object b = duplicateValue.get(i);
            // A pair where only one side is an argument node is compared as plain data.
            boolean same = a instanceof BObject && b instanceof BObject
                    ? isDuplicateArgValue(strand, (BObject) a, (BObject) b)
                    : TypeChecker.isEqual(plainValue(strand, a), plainValue(strand, b));
            if (!same) {
                return false;
            }
        }
        return true;
    }

    /** The argument named argName, or nil. */
    public Object getArgNode(Strand strand, ArrayValue arguments, BString argName) {
        for (long i = 0; i < arguments.size(); i++) {
            BObject argument = (BObject) arguments.getRefValue(i);
            if (argName.equals(argument.call(strand, "getName"))) {
                return argument;
            }
        }
        return null;
    }

    /**
     * {@code Fields "x" conflict because they have differing arguments. Use different aliases on the
     * fields to fetch both if this was intentional.} for each response key, at its fields.
     */
    public Object addDuplicateFieldErrors(Strand strand, MapValue duplicates) {
        for (Object entry : duplicates.entrySet()) {
            Map.Entry<?, ?> duplicate = (Map.Entry<?, ?>) entry;
            addError(strand, "Fields \"" + ((BString) duplicate.getKey()).getValue() + "\" conflict because they "
                    + "have differing arguments. Use different aliases on the fields to fetch both if this was "
                    + "intentional.", (ArrayValue) duplicate.getValue());
        }
        return null;
    }

    /**
     * {@code Fields "x" conflict because "a" and "b" are different fields. Use different aliases on the
     * fields to fetch both if this was intentional.}
     */
    private void addDifferentFieldsError(Strand strand, String key, BObject original, BObject other) {
        ArrayValue locations = new ArrayValueImpl(LocationArray.arrayType, new BListInitialValueEntry[0]);
        locations.append(original.call(strand, "getLocation"));
        locations.append(other.call(strand, "getLocation"));
        addError(strand, "Fields \"" + key + "\" conflict because \""
                + ((BString) original.call(strand, "getName")).getValue() + "\" and \""
                + ((BString) other.call(strand, "getName")).getValue() + "\" are different fields. Use different "
                + "aliases on the fields to fetch both if this was intentional.", locations);
    }

    private void addError(Strand strand, String message, ArrayValue locations) {
        // The key is the message plus the locations' string form, so the same message at other
        // locations is still reported.
        if (reported.add(message + locations)) {
            errors.append(common_utils.getErrorDetailRecord(strand, StringUtils.fromString(message), locations));
        }
    }

    /**
     * Merges the duplicates among the selections of parent (as merged so far), then goes down into
     * the selections left; each parent once.
     */
    private void visitParent(Strand strand, BObject parent, BObject current) {
        // The set is keyed by the original parent, not its merged copy. A field reached again, for
        // example through a second spread of one fragment, is not walked twice.
        if (!visited.add(utils.getHashCode(strand, parent).getValue())) {
            return;
        }
        ArrayValue selections = (ArrayValue) current.call(strand, "getSelections");
        // Deduplication must come first. The loop below skips the removed selections and reaches
        // the kept fields after their merged copies are recorded.
        removeDuplicateSelections(strand, selections);
        for (long i = 0; i < selections.size(); i++) {
            BObject selection = (BObject) selections.getRefValue(i);
            if (!isRemovedNode(strand, selection)) {
                selection.call(strand, "accept", this, null);
            }
        }
    }

    private boolean sameArguments(Strand strand, ArrayValue arguments, ArrayValue others) {
        // Argument order does not matter: f(a: 1, b: 2) equals f(b: 2, a: 1), and two empty lists
        // are equal.
        if (arguments.size() != others.size()) {
            return false;
        }
        for (long i = 0; i < arguments.size(); i++) {
            BObject argument = (BObject) arguments.getRefValue(i);
            // Matches the first argument of that name in others.
            Object other = getArgNode(strand, others, (BString) argument.call(strand, "getName"));
            if (other == null || !isDuplicateArgValue(strand, argument, (BObject) other)) {
                return false;
            }
        }
        return true;
    }

    /** Whether the node holds a literal input object or list (its value a list of argument nodes). */
    private static boolean isLiteralList(Strand strand, BObject argumentNode, Object value) {
        // A variable's value is never taken apart, even if it is a list.
        return value instanceof ArrayValue && !(Boolean) argumentNode.call(strand, "isVariableDefinition");
    }

    /**
     * The value as plain data: an argument node's value (a variable's value as given, a literal input
     * object as a map, a literal list as a list); anything else as it is.
     */
    private static Object plainValue(Strand strand, Object value) {
        if (!(value instanceof BObject)) {
            return value;
        }
        BObject argumentNode = (BObject) value;
        Object nodeValue = valueOf(strand, argumentNode);
        if (!isLiteralList(strand, argumentNode, nodeValue)) {
            return nodeValue;
        }
        ArrayValue members = (ArrayValue) nodeValue;
        if (T_INPUT_OBJECT == (Long) argumentNode.call(strand, "getKind")) {
            // Input objects become JSON maps keyed by field name, nested ones too, so the
            // comparison ignores field order.
            MapValueImpl<BString, Object> fields = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_JSON, false));
            for (long i = 0; i < members.size(); i++) {
                BObject field = (BObject) members.getRefValue(i);
                fields.put((BString) field.call(strand, "getName"), plainValue(strand, field));
            }
            return fields;
        }
        ArrayValue elements = new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_JSON, -1, false, 0),
                new BListInitialValueEntry[0]);
        for (long i = 0; i < members.size(); i++) {
            elements.append(plainValue(strand, members.getRefValue(i)));
        }
        return elements;
    }

    private static Object valueOf(Strand strand, BObject argumentNode) {
        return (Boolean) argumentNode.call(strand, "isVariableDefinition")
                ? argumentNode.call(strand, "getVariableValue") : argumentNode.call(strand, "getValue");
    }

    private static void appendAll(ArrayValue target, ArrayValue source) {
        for (long i = 0; i < source.size(); i++) {
            target.append(source.getRefValue(i));
        }
    }

    public Object $init$(Strand strand, MapValue removedNodes, MapValue modifiedSelections) {
        // errors starts empty for each instance. The two maps are the caller's own objects and are
        // written to in place.
        this.setOnInitialization(ErrorsFieldName.value, new ArrayValueImpl(t7.t, new BListInitialValueEntry[0]));
        return init(strand, removedNodes, modifiedSelections);
    }

    public Object init(Strand strand, MapValue removedNodes, MapValue modifiedSelections) {
        this.setOnInitialization(RemovedNodesKey.s, removedNodes);
        this.setOnInitialization(MODIFIED_SELECTIONS, modifiedSelections);
        return null;
    }

    @Override
    public Object call(Strand strand, String name, Object... o) {
        return switch (name) {
            case "$init$" -> $init$(strand, (MapValue) o[0], (MapValue) o[1]);
            case "init" -> init(strand, (MapValue) o[0], (MapValue) o[1]);
            case "visitDocument" -> visitDocument(strand, (BObject) o[0], data(o));
            case "visitOperation" -> visitOperation(strand, (BObject) o[0], data(o));
            case "visitField" -> visitField(strand, (BObject) o[0], data(o));
            case "visitFragment" -> visitFragment(strand, (BObject) o[0], data(o));
            case "visitArgument" -> visitArgument(strand, (BObject) o[0], data(o));
            case "visitDirective" -> visitDirective(strand, (BObject) o[0], data(o));
            case "visitVariable" -> visitVariable(strand, (BObject) o[0], data(o));
            case "getErrors" -> getErrors(strand);
            case "removeDuplicateSelections" -> removeDuplicateSelections(strand, (ArrayValue) o[0]);
            case "appendDuplicates" -> appendDuplicates(strand, (BObject) o[0], (BObject) o[1]);
            case "removeNode" -> removeNode(strand, (BObject) o[0]);
            case "isRemovedNode" -> isRemovedNode(strand, (BObject) o[0]);
            case "getModifiedNode" -> getModifiedNode(strand, (BObject) o[0]);
            case "hasDuplicateArguments" -> hasDuplicateArguments(strand, (BObject) o[0], (BObject) o[1]);
            case "isDuplicateArgValue" -> isDuplicateArgValue(strand, (BObject) o[0], (BObject) o[1]);
            case "isDuplicateArray" -> isDuplicateArray(strand, (ArrayValue) o[0], (ArrayValue) o[1]);
            case "getArgNode" -> getArgNode(strand, (ArrayValue) o[0], (BString) o[1]);
            case "addDuplicateFieldErrors" -> addDuplicateFieldErrors(strand, (MapValue) o[0]);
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
            case "removedNodes" -> this.removedNodes;
            case "modifiedSelections" -> this.modifiedSelections;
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
            case "removedNodes" -> this.removedNodes = (MapValue) value;
            case "modifiedSelections" -> this.modifiedSelections = (MapValue) value;
            case "errors" -> this.errors = (ArrayValue) value;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        }
    }
}
