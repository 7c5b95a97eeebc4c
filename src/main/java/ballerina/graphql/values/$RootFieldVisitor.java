/*
 * Finds the root field of a GraphQL operation by walking the operation's node tree as a visitor
 * and remembering the field node it reaches. The caller runs init with an operation node, then
 * calls getRootFieldNode. That method makes the stored operation node accept this visitor, which
 * sends control into visitOperation, then into each selection's accept, and from there into
 * visitField or visitFragment. visitField writes the shared fieldNode slot, which getRootFieldNode
 * reads once the walk ends. Document, argument, directive and variable nodes are ignored.
 */
package ballerina.graphql.values;

import ballerina.graphql.constants.strings.FieldNodeName;
import ballerina.graphql.constants.strings.OperationNodeName;
import ballerina.graphql_0046parser._1.identifiers.global_vars.$Node_Node_accept_data;
import ballerina.graphql_0046parser._1.identifiers.global_vars.$OperationNode_OperationNode_accept_data;
import ballerina.lang_0046array._0.array;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.MathUtils;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.concurrent.locks.ReentrantLock;

public class $RootFieldVisitor extends AbstractObjectValue implements BObject {
    /**
     * Holds null from init until a visitField call stores a node, so getRootFieldNode returns null
     * if the walk never reaches a field.
     */
    Object fieldNode;
    BObject operationNode;
    public ReentrantLock $lock;
    
    {
        $lock = new ReentrantLock();
    }
    
    /**
     * Needs init to have stored operationNode first, because the accept call is made on that
     * stored value. The return value is whatever fieldNode holds once accept returns.
     */
    public Object getRootFieldNode(Strand $strand) {
        $RootFieldVisitor $self = this;
        // Default value of the "data" parameter of OperationNode.accept
        Object acceptData = $OperationNode_OperationNode_accept_data.v.function.apply(new Object[] { $strand, $self });
        ((BObject) $self.get(OperationNodeName.s)).call($strand, "accept", new Object[] { $self, acceptData });
        return $self.get(FieldNodeName.s);
    }

    /**
     * Returns null without descending, so document nodes add nothing to the result.
     */
    public Object visitDocument(Strand $strand, BObject documentNode, Object data) {
        return null;
    }

    /**
     * Dispatches every selection of the operation back through its own accept with this visitor,
     * so fields and fragments found at the top level reach visitField or visitFragment.
     */
    public Object visitOperation(Strand $strand, BObject operationNode, Object data) {
        ArrayValue selections = (ArrayValue) operationNode.call($strand, "getSelections", new Object[] {  });
        long i = 0L;
        long length = array.length($strand, selections);
        while (i < length) {
            BObject selection = (BObject) selections.getRefValue(i);
            // The index is advanced before the visit; addExact throws instead of wrapping if the
            // count overflows.
            i = MathUtils.addExact(i, 1L);
            $RootFieldVisitor $self = this;
            // Each selection receives the default data value of Node.accept, computed afresh for
            // each iteration, rather than the data passed into this method.
            Object acceptData = $Node_Node_accept_data.v.function.apply(new Object[] { $strand, $self });
            selection.call($strand, "accept", new Object[] { $self, acceptData });
        }
        return null;
    }

    /**
     * Each call overwrites the slot. When several selections lead here, the node stored last is
     * the one getRootFieldNode returns.
     */
    public Object visitField(Strand $strand, BObject fieldNode, Object data) {
        this.set(FieldNodeName.s, fieldNode);
        return null;
    }

    public Object visitFragment(Strand $strand, BObject fragmentNode, Object data) {
        $RootFieldVisitor $self = this;
        Object acceptData = $Node_Node_accept_data.v.function.apply(new Object[] { $strand, $self });
        // Only the fragment's first selection is visited, at index 0, and the other selections of
        // the fragment are not walked.
        BObject firstSelection = (BObject) ((ArrayValue) fragmentNode.call($strand, "getSelections", new Object[] {  }))
                .getRefValue(0L);
        firstSelection.call($strand, "accept", new Object[] { $self, acceptData });
        return null;
    }

    /**
     * Returns null without descending, as the directive and variable visitors below also do, so
     * these nodes never change fieldNode.
     */
    public Object visitArgument(Strand $strand, BObject argumentNode, Object data) {
        return null;
    }

    public Object visitDirective(Strand $strand, BObject directiveNode, Object data) {
        return null;
    }

    public Object visitVariable(Strand $strand, BObject variableNode, Object data) {
        return null;
    }

    /**
     * Forwards to init through the dynamic call dispatch; the call switch discards this return
     * value for "$init$".
     */
    public Object $init$(Strand $strand, BObject operationNode) {
        $RootFieldVisitor $self = this;
        return $self.call($strand, "init", new Object[] { operationNode });
    }

    /**
     * Uses setOnInitialization, so these writes skip the checkFieldUpdate step that the public set
     * runs.
     */
    public Object init(Strand $strand, BObject operationNode) {
        BString operationNodeKey = OperationNodeName.s;
        this.setOnInitialization(operationNodeKey, operationNode);
        Object initialFieldNode = null;
        BString fieldNodeKey = FieldNodeName.s;
        // Resets fieldNode to null so a new walk starts with no root field recorded.
        this.setOnInitialization(fieldNodeKey, initialFieldNode);
        return null;
    }

    public $RootFieldVisitor(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand $strand, String $funcName, Object[] $otnArgs) {
        // Maps a method name to its Java method by casting the argument array. The first argument
        // must be a BObject, and a name not listed here throws an ErrorValue.
        switch ($funcName) {
            case "visitField":
                return visitField($strand, (BObject) $otnArgs[0], $otnArgs[1]);
            case "visitDocument":
                return visitDocument($strand, (BObject) $otnArgs[0], $otnArgs[1]);
            case "visitFragment":
                return visitFragment($strand, (BObject) $otnArgs[0], $otnArgs[1]);
            case "init":
                return init($strand, (BObject) $otnArgs[0]);
            case "visitArgument":
                return visitArgument($strand, (BObject) $otnArgs[0], $otnArgs[1]);
            case "visitOperation":
                return visitOperation($strand, (BObject) $otnArgs[0], $otnArgs[1]);
            case "visitVariable":
                return visitVariable($strand, (BObject) $otnArgs[0], $otnArgs[1]);
            case "$init$":
                $init$($strand, (BObject) $otnArgs[0]);
                return null;
            case "getRootFieldNode":
                return getRootFieldNode($strand);
            case "visitDirective":
                return visitDirective($strand, (BObject) $otnArgs[0], $otnArgs[1]);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + $funcName));
        }
    }
    
    /**
     * Only the names "operationNode" and "fieldNode" are readable; any other name throws an
     * ErrorValue.
     */
    public Object get(final String fieldName) {
        switch (fieldName) {
            case "operationNode":
                return operationNode;
            case "fieldNode":
                return fieldNode;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }
    
    @Override
    public Object get(final BString fieldName) {
        return this.get(fieldName.getValue());
    }
    
    /**
     * Assigning to operationNode casts the value to BObject, so a value that is not an object
     * fails here. fieldNode takes any value, null included.
     */
    protected void set(final String fieldName, final BString key, final Object value) {
        switch (fieldName) {
            case "operationNode":
                this.operationNode = (BObject) value;
                break;
            case "fieldNode":
                this.fieldNode = value;
                break;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    public void setOnInitialization(final BString key, final Object value) {
        this.set(key.getValue(), key, value);
    }

    @Override
    public void set(final BString fieldName, final Object value) {
        final String stringFieldName;
        // The runtime's field update check runs on the string name first, and the value is stored
        // only if that check passes.
        this.checkFieldUpdate(stringFieldName = fieldName.getValue(), value);
        this.set(stringFieldName, fieldName, value);
    }
}
