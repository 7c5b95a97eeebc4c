/*
 * Walks a parsed GraphQL document and records which selections to drop according to their skip and
 * include directives. The document, operation, field and fragment visits each pass their child
 * list to updateSelections, which asks includeField for a verdict on each child. An excluded child
 * is recorded in the removedNodes map by hash code; a kept child is sent back through accept so
 * the walk descends into it. updateSelections does not modify the arrays it walks, so whatever
 * consumes the result must consult removedNodes. Both maps are supplied through $init$ and init,
 * and method calls and field access go through the name-based call, get and set dispatchers.
 */
package ballerina.graphql.values;

import ballerina.graphql.constants.strings.IncludeKey;
import ballerina.graphql.constants.strings.RemovedNodesKey;
import ballerina.graphql.constants.strings.SchemaKey;
import ballerina.graphql.constants.strings.SkipKey;
import ballerina.graphql_0046parser._1.types.union_types.ArgumentValue;
import ballerina.graphql_0046parser._1.utils;
import ballerina.lang_0046array._0.array;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.MapUtils;
import io.ballerina.runtime.internal.utils.MathUtils;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.concurrent.locks.ReentrantLock;

public class $DefaultDirectiveProcessorVisitor extends AbstractObjectValue implements BObject {
    MapValue schema;
    /**
     * Keys are node hash codes with null values; the presence of a key marks that node as removed.
     * It is set once by init and written by removeNode.
     */
    MapValue removedNodes;
    public ReentrantLock $lock = new ReentrantLock();
    /**
     * Operations are checked the same way as field selections, so a directive on an operation can
     * exclude the whole operation. The data argument is not used.
     */
    public Object visitDocument(Strand strand, BObject documentNode, Object data) {
        ArrayValue operations_arg_var$ = 
                (ArrayValue)documentNode.call(strand, "getOperations",new Object[0]);
        Object updateSelections_call_var$ = 
                (Object)((BObject) this).call(strand, "updateSelections",new Object[]{
                    operations_arg_var$});


        return null;
    }
    /**
     * The operation's top-level selections are filtered, and each kept selection is visited in
     * turn.
     */
    public Object visitOperation(Strand strand, BObject operationNode, Object data) {
        ArrayValue selections_arg_var$ = 
                (ArrayValue)operationNode.call(strand, "getSelections",new Object[0]);
        Object updateSelections_call_var$ = 
                (Object)((BObject) this).call(strand, "updateSelections",new Object[]{
                    selections_arg_var$});


        return null;
    }
    /**
     * This recursion through accept and visitField reaches nested selections at any depth.
     */
    public Object visitField(Strand strand, BObject fieldNode, Object data) {
        ArrayValue selections_arg_var$ = 
                (ArrayValue)fieldNode.call(strand, "getSelections",new Object[0]);
        Object updateSelections_call_var$ = 
                (Object)((BObject) this).call(strand, "updateSelections",new Object[]{
                    selections_arg_var$});


        return null;
    }
    /**
     * Fragment selections are filtered exactly like field selections.
     */
    public Object visitFragment(Strand strand, BObject fragmentNode, Object data) {
        ArrayValue selections_arg_var$ = 
                (ArrayValue)fragmentNode.call(strand, "getSelections",new Object[0]);
        Object updateSelections_call_var$ = 
                (Object)((BObject) this).call(strand, "updateSelections",new Object[]{
                    selections_arg_var$});


        return null;
    }
    /**
     * Visits children in index order. It returns nothing; its only effects are entries in
     * removedNodes and the nested visits triggered through accept.
     */
    public Object updateSelections(Strand strand, ArrayValue selections) {

        {
            long ranged_field_sift_var$ = 0L;
            long rangedall_step_var$ = 1L;

            // The length is re-read on every pass, and the loop ends when the index reaches it, so
            // an empty array does no work.
            while (((ranged_field_sift_var$ >= array.length(strand,selections)) ? 0 : 1) > 0) {

                {
                    ArrayValue directives_arg_var$ = 
                            (ArrayValue)((BObject) (BObject)selections.getRefValue(ranged_field_sift_var$)).call(strand, "getDirectives",new Object[0]);
                    boolean include_call_var$ = 
                            (boolean)(boolean) ((BObject) this).call(strand, "includeField",new Object[]{
                                directives_arg_var$});

                    // An excluded child is only recorded and is not descended into, so its own
                    // children are neither checked nor recorded.
                    if (!include_call_var$) {

                        {
                            Object removeNode_call_var$ = 
                                    (Object)((BObject) this).call(strand, "removeNode",(Object[])new Object[]{
                                        (BObject)selections.getRefValue(ranged_field_sift_var$)});


                        }
                    }
                    else {

                        {
                            // The accept data comes from the parser's shared accept-data function,
                            // called with the strand and this visitor.
                            Object accept_arg_var$ = 
                                    ballerina.graphql_0046parser._1.identifiers.global_vars.$Node_Node_accept_data.v.function.apply(new Object[]{
                                        strand, 
                                        this});


                            // accept dispatches back into one of this visitor's visit methods,
                            // which continues the walk below the kept child.
                            Object call_call_var$ = 
                                    (Object)(Object)((BObject) (BObject)selections.getRefValue(ranged_field_sift_var$)).call(strand, "accept",new Object[]{
                                        this, 
                                        accept_arg_var$});


                        }
                    }


                }
                // addExact throws on overflow instead of wrapping the index.
                ranged_field_sift_var$ = MathUtils.addExact(ranged_field_sift_var$,rangedall_step_var$);
            }
        }


        return null;
    }
    /**
     * Arguments, directives and variables need no filtering, so these visits do nothing and the
     * walk stops at them.
     */
    public Object visitArgument(Strand strand, BObject argumentsNode, Object data) {
        return null;
    }
    public Object visitDirective(Strand strand, BObject directiveNode, Object data) {
        return null;
    }
    public Object visitVariable(Strand strand, BObject variableNode, Object data) {
        return null;
    }
    /**
     * Scans every directive. A later directive with the same name overwrites the earlier value, so
     * the last skip and the last include decide. With no directives the result is true.
     */
    public boolean includeField(Strand strand, ArrayValue directives) {
        boolean skip = false;
        boolean include = true;

        {
            long ranged_field_sift_var$ = 0L;
            long rangedall_step_var$ = 1L;
            long length = array.length(strand,directives);

            while (((ranged_field_sift_var$ >= length) ? 0 : 1) > 0) {

                {
                    var directive_map_value_var$ = 
                            (BObject)directives.getRefValue(ranged_field_sift_var$);
                    Object directive_map_value_static_access_var$ = 
                            directive_map_value_var$;
                    // The index is advanced before the name checks, and the rest of the iteration
                    // works only on the directive already fetched.
                    ranged_field_sift_var$ = MathUtils.addExact(ranged_field_sift_var$,rangedall_step_var$);


                    BString getName_call_var$ = 
                            (BString) ((BObject)directive_map_value_static_access_var$).call(strand, "getName",new Object[0]);
                    boolean isEqual_arg_var$ = 
                            TypeChecker.isEqual(getName_call_var$, SkipKey.value);


                    // A directive whose name matches neither SkipKey nor IncludeKey leaves both
                    // flags unchanged.
                    if (isEqual_arg_var$) {

                        {
                            Object getDirectiveArgumentValue_call_var$ = 
                                    ((BObject) this).call(strand, "getDirectiveArgumentValue",new Object[]{
                                        (BObject)directive_map_value_static_access_var$});


                            skip = (boolean) getDirectiveArgumentValue_call_var$;

                        }
                    }
                    else {

                        {
                            BString getName_call_var$2 = 
                                    (BString) ((BObject)directive_map_value_static_access_var$).call(strand, "getName",new Object[0]);
                            boolean isEqual_arg_var$5 = 
                                    TypeChecker.isEqual(getName_call_var$2, IncludeKey.value);


                            if (isEqual_arg_var$5) {

                                {
                                    Object getDirectiveArgumentValue_call_var$6 = 
                                            ((BObject) this).call(strand, "getDirectiveArgumentValue",new Object[]{
                                                (BObject)directive_map_value_static_access_var$});


                                    include = (boolean) getDirectiveArgumentValue_call_var$6;

                                }
                            }


                        }
                    }


                }
            }
        }

        // A skipped field is never included; otherwise the include directive decides.
        boolean unary_arg_var$10 = 
                skip;
        boolean unary_arg_var$ = 
                (!unary_arg_var$10);
        // Worked cases: skip false and include true gives true; skip true and include true gives
        // false; skip false and include false gives false.
        boolean transformation_value_expression_temp_var$ = 
                ((unary_arg_var$) ? include : false);


        return transformation_value_expression_temp_var$;
    }
    /**
     * Reads only the first argument, so the directive must carry at least one; any further
     * arguments are ignored.
     */
    public boolean getDirectiveArgumentValue(Strand strand, BObject directiveNode) {
        BObject argumentNode = 
                (BObject)(BObject) (BObject)((ArrayValue)(ArrayValue) directiveNode.call(strand, "getArguments",new Object[0])).getRefValue(0L);
        Object value_variable_decl_var$ = 
                argumentNode.call(strand, "isVariableDefinition",new Object[0]);
        boolean isVariableDefinition_call_var$ = 
                (boolean) value_variable_decl_var$;


        // A literal argument is cast to ArgumentValue and then converted with anyToBoolean. An
        // argument defined as a variable instead uses the value returned by getVariableValue.
        boolean transformation_value_expression_temp_var$ = 
                (boolean)(boolean) (((!isVariableDefinition_call_var$)) ? 
            TypeChecker.anyToBoolean(TypeChecker.checkCast(((BObject) argumentNode).call(strand, "getValue",new Object[0]), ArgumentValue.get())) : 
            TypeChecker.anyToBoolean(((BObject) argumentNode).call(strand, "getVariableValue",new Object[0])));

        return transformation_value_expression_temp_var$;
    }
    /**
     * Two nodes with the same hash code share one key, so storing again overwrites the same entry.
     * The map is fetched by name, and get throws if RemovedNodesKey names neither field.
     */
    public Object removeNode(Strand strand, BObject node) {
        // Marks the node as removed by storing its hash code in removedNodes.
        MapUtils.handleMapStore((MapValueImpl)this.get(RemovedNodesKey.s),
                utils.getHashCode(strand,node),(Object)null);

        return null;
    }
    /**
     * Delegates to init through the call dispatcher, which casts both maps to MapValueImpl on the
     * way.
     */
    public Object $init$(Strand strand, MapValue schema, MapValue removedNodes) {
        Object init_call_var$ = 
                ((BObject) this).call(strand, "init",new Object[]{
                    schema, 
                    removedNodes});


        return init_call_var$;
    }
    public Object init(Strand strand, MapValue schema, MapValue removedNodes) {

        {
            // setOnInitialization bypasses checkFieldUpdate, which the public set runs before
            // assigning, so these first assignments are not subject to that check.
            this.setOnInitialization(SchemaKey.s,schema);
            this.setOnInitialization(RemovedNodesKey.s,removedNodes);
        }


        return null;
    }

    public $DefaultDirectiveProcessorVisitor(Type type) {
        super(type);
    }
    @Override
    public Object call(Strand strand, String name, Object... o) {

        // Visit, update and init calls run for their effects and yield null. includeField and
        // getDirectiveArgumentValue return their boolean result. The visit cases read two
        // arguments, so callers must pass both. An unknown name throws an ErrorValue.
        return switch (name) {
            case "getDirectiveArgumentValue" -> getDirectiveArgumentValue(strand, (BObject)o[0]);
            case "removeNode" -> removeNode(strand, (BObject)o[0]);
            case "$init$" -> { this.$init$(strand, (MapValueImpl)o[0], (MapValueImpl)o[1]); yield null; }
            case "includeField" -> includeField(strand, (ArrayValue)o[0]);
            case "visitDocument" -> { this.visitDocument(strand, (BObject)o[0], o[1]); yield null; }
            case "visitOperation" -> { this.visitOperation(strand, (BObject)o[0], o[1]); yield null; }
            case "visitField" -> { this.visitField(strand, (BObject)o[0], o[1]); yield null; }
            case "visitFragment" -> { this.visitFragment(strand, (BObject)o[0], o[1]); yield null; }
            case "visitArgument" -> { this.visitArgument(strand, (BObject)o[0], o[1]); yield null; }
            case "visitDirective" -> { this.visitDirective(strand, (BObject)o[0], o[1]); yield null; }
            case "visitVariable" -> { this.visitVariable(strand, (BObject)o[0], o[1]); yield null; }
            case "updateSelections" -> { this.updateSelections(strand, (ArrayValue)o[0]); yield null; }
            case "init" -> { this.init(strand, (MapValueImpl)o[0], (MapValueImpl)o[1]); yield null; }
    default ->
            throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        };
    }
    @Override
    public Object get(BString fieldName) {
        return this.get(fieldName.getValue());
    }
    /**
     * Only schema and removedNodes are accepted; any other name throws an ErrorValue.
     */
    public Object get(String fieldName) {
        return switch (fieldName) {
            case "schema" -> this.schema;
            case "removedNodes" -> this.removedNodes;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        };
    }
    @Override
    public void set(BString fieldName, Object value) {
        // The update is checked under the plain field name before it is stored.
        this.checkFieldUpdate(fieldName.getValue(), value);
        this.set(fieldName.getValue(), fieldName, value);
    }
    protected void set(String fieldName, BString fieldNameBString, Object value) {
        switch (fieldName) {
            // The value is cast to MapValueImpl, so a value of any other type fails with a cast
            // error.
            case "schema" -> this.schema = (MapValueImpl)value;
            case "removedNodes" -> this.removedNodes = (MapValueImpl)value;
            default -> throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        };
    }
    /**
     * Assigns directly without the update check; init uses it to store the two maps.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        this.set(fieldName.getValue(), fieldName, value);
    }
}
