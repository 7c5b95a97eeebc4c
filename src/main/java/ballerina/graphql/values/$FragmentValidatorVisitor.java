package ballerina.graphql.values;

import ballerina.graphql._1.common_utils;
import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql.constants.strings.ErrorsFieldName;
import ballerina.graphql.constants.strings.NodeModifierContextKey;
import ballerina.graphql_0046parser._1.types.object_types.FragmentNode;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Resolves the fragment spreads of a document and checks them: a spread must name a fragment the
 * document defines ("Unknown fragment "F"."), and every definition must be spread somewhere reachable
 * from an operation ("Fragment "F" is never used."). A spread of a known fragment is resolved to a
 * copy carrying its definition's type condition and selections (appendFields), which goes to the
 * NodeModifierContext for the other validators and the document modifier; each definition's own
 * selections are walked once, so spreads nested in fragments are resolved too. Unknown spreads are
 * recorded in the NodeModifierContext. Type conditions need the schema and are checked by the field
 * validator; cycles by the fragment cycle finder, which runs first.
 */
public class $FragmentValidatorVisitor extends AbstractObjectValue implements BObject {
    /**
     * Errors in the order found: unknown spreads as the walk meets them, then the unused
     * definitions, then unknown spreads inside those.
     */
    ArrayValue errors;
    /**
     * Fragment name to definition for every definition whose selections have been walked. Being in
     * this map marks a fragment used and also stops its definition being walked twice.
     */
    MapValue usedFragments;
    /**
     * The document's definitions, keyed by name as given to init. Only read here.
     */
    MapValue fragments;
    BObject nodeModifierContext;
    public ReentrantLock $lock = new ReentrantLock();

    private static final BString USED_FRAGMENTS = StringUtils.fromString("usedFragments");
    private static final BString FRAGMENTS = StringUtils.fromString("fragments");

    public $FragmentValidatorVisitor(Type type) {
        super(type);
    }

    /**
     * The operations first (marking the fragments they use), then the definitions no operation
     * reaches: each is reported unused, and its spreads are still checked and resolved.
     */
    public Object visitDocument(Strand strand, BObject documentNode, Object data) {
        // The operations must be walked before the unused check, so that usedFragments holds every
        // definition reachable from an operation by then.
        ArrayValue operations = (ArrayValue) documentNode.call(strand, "getOperations");
        for (long i = 0; i < operations.size(); i++) {
            ((BObject) operations.getRefValue(i)).call(strand, "accept", this, null);
        }
        // All unused definitions are collected before any is walked. Walking one marks the
        // fragments it spreads, so a definition spread only by another unused one (F spreads G,
        // nothing spreads F) is still reported.
        List<BObject> unused = new ArrayList<>();
        for (Object definition : fragments.values()) {
            if (!usedFragments.containsKey(((BObject) definition).call(strand, "getName"))) {
                unused.add((BObject) definition);
            }
        }
        for (BObject definition : unused) {
            errors.append(common_utils.getErrorDetailRecord(strand, StringUtils.fromString("Fragment \""
                    + name(strand, definition) + "\" is never used."), definition.call(strand, "getLocation")));
        }
        // Walking the unused definitions checks and resolves their spreads too, so an unknown
        // spread inside an unused fragment is still reported.
        for (BObject definition : unused) {
            // An earlier unused definition's walk may already have marked and walked this one, and
            // this check keeps each walked once.
            if (!usedFragments.containsKey(definition.call(strand, "getName"))) {
                usedFragments.put(definition.call(strand, "getName"), definition);
                visitSelections(strand, (ArrayValue) definition.call(strand, "getSelections"));
            }
        }
        return null;
    }

    public Object visitOperation(Strand strand, BObject operationNode, Object data) {
        visitSelections(strand, (ArrayValue) operationNode.call(strand, "getSelections"));
        return null;
    }

    public Object visitField(Strand strand, BObject fieldNode, Object data) {
        visitSelections(strand, (ArrayValue) fieldNode.call(strand, "getSelections"));
        return null;
    }

    /** An inline fragment: its selections. A spread: resolved, or reported unknown. */
    public Object visitFragment(Strand strand, BObject fragmentNode, Object data) {
        // Inline fragments have no name to look up and are never reported; only their selections
        // are walked.
        if ((Boolean) fragmentNode.call(strand, "isInlineFragment")) {
            visitSelections(strand, (ArrayValue) fragmentNode.call(strand, "getSelections"));
            return null;
        }
        if (fragments.containsKey(fragmentNode.call(strand, "getName"))) {
            appendNamedFragmentFields(strand, fragmentNode);
        } else {
            errors.append(common_utils.getErrorDetailRecord(strand, StringUtils.fromString("Unknown fragment \""
                    + name(strand, fragmentNode) + "\"."), fragmentNode.call(strand, "getLocation")));
            // Recorded so later stages can tell that this spread has no definition; no resolved
            // copy is added for it.
            nodeModifierContext.call(strand, "addUnknownFragment", fragmentNode);
        }
        return null;
    }

    /**
     * Resolves a spread of a defined fragment and marks the fragment used; the first time, the
     * definition's selections are walked too.
     */
    public Object appendNamedFragmentFields(Strand strand, BObject fragmentNode) {
        Object name = fragmentNode.call(strand, "getName");
        BObject definition = (BObject) fragments.get(name);
        // Every spread gets its own resolved copy, even of a fragment already used, because each
        // spread node is resolved on its own.
        appendFields(strand, definition, fragmentNode);
        // The definition is walked only the first time, so an unknown spread inside it is reported
        // once, not once per spread. It is marked before the walk, so a spread of it met during
        // the walk is resolved but not walked again.
        if (!usedFragments.containsKey(name)) {
            usedFragments.put(name, definition);
            visitSelections(strand, (ArrayValue) definition.call(strand, "getSelections"));
        }
        return null;
    }

    /**
     * Records in the NodeModifierContext the spread fragmentNode resolved with the type condition and
     * selections of its definition actualFragmentNode (the spread keeps its own directives).
     */
    public Object appendFields(Strand strand, BObject actualFragmentNode, BObject fragmentNode) {
        // The type condition and selections come from the definition and the directives from the
        // spread, so `...F @skip(if: true)` keeps its own `@skip`.
        BObject resolved = (BObject) fragmentNode.call(strand, "modifyWith",
                actualFragmentNode.call(strand, "getOnType"), actualFragmentNode.call(strand, "getSelections"),
                fragmentNode.call(strand, "getDirectives"));
        nodeModifierContext.call(strand, "addModifiedFragmentNode", fragmentNode, resolved);
        return null;
    }

    /**
     * Arguments, directives and variables are not walked; spreads are looked for in selections
     * only.
     */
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

    private void visitSelections(Strand strand, ArrayValue selections) {
        for (long i = 0; i < selections.size(); i++) {
            ((BObject) selections.getRefValue(i)).call(strand, "accept", this, null);
        }
    }

    private static String name(Strand strand, BObject fragmentNode) {
        return ((BString) fragmentNode.call(strand, "getName")).getValue();
    }

    public Object $init$(Strand strand, MapValue fragments, BObject nodeModifierContext) {
        // Each instance gets a fresh error list and used map; init sets only the inputs, so
        // calling init alone does not reset them.
        this.setOnInitialization(ErrorsFieldName.value, new ArrayValueImpl(t7.t, new BListInitialValueEntry[0]));
        this.setOnInitialization(USED_FRAGMENTS, new MapValueImpl<>(new BMapType(FragmentNode.get(), false)));
        return init(strand, fragments, nodeModifierContext);
    }

    public Object init(Strand strand, MapValue fragments, BObject nodeModifierContext) {
        this.setOnInitialization(FRAGMENTS, fragments);
        this.setOnInitialization(NodeModifierContextKey.value, nodeModifierContext);
        return null;
    }

    @Override
    public Object call(Strand strand, String name, Object... o) {
        return switch (name) {
            case "$init$" -> $init$(strand, (MapValue) o[0], (BObject) o[1]);
            case "init" -> init(strand, (MapValue) o[0], (BObject) o[1]);
            case "visitDocument" -> visitDocument(strand, (BObject) o[0], data(o));
            case "visitOperation" -> visitOperation(strand, (BObject) o[0], data(o));
            case "visitField" -> visitField(strand, (BObject) o[0], data(o));
            case "visitFragment" -> visitFragment(strand, (BObject) o[0], data(o));
            case "visitArgument" -> visitArgument(strand, (BObject) o[0], data(o));
            case "visitDirective" -> visitDirective(strand, (BObject) o[0], data(o));
            case "visitVariable" -> visitVariable(strand, (BObject) o[0], data(o));
            case "appendNamedFragmentFields" -> appendNamedFragmentFields(strand, (BObject) o[0]);
            case "appendFields" -> appendFields(strand, (BObject) o[0], (BObject) o[1]);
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
            case "errors" -> this.errors;
            case "usedFragments" -> this.usedFragments;
            case "fragments" -> this.fragments;
            case "nodeModifierContext" -> this.nodeModifierContext;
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
            case "errors" -> this.errors = (ArrayValue) value;
            case "usedFragments" -> this.usedFragments = (MapValue) value;
            case "fragments" -> this.fragments = (MapValue) value;
            case "nodeModifierContext" -> this.nodeModifierContext = (BObject) value;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
        }
    }
}
