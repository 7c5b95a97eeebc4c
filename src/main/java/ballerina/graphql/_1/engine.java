/*
 * Each worker builds a fresh validator object and runs its $init$ through `init`, which throws an
 * error result. It then walks the closure's document with `accept` and copies the visitor's
 * `getErrors` into a new ErrorDetail[] through errorArray. The constant BString keys are this
 * class's only shared state. Every call makes its own visitor and array, so workers running side
 * by side share no mutable value from here.
 */
package ballerina.graphql._1;

import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql._1.types.object_types.DirectiveValidatorVisitor;
import ballerina.graphql._1.types.object_types.FieldValidatorVisitor;
import ballerina.graphql._1.types.object_types.IntrospectionValidatorVisitor;
import ballerina.graphql._1.types.object_types.QueryComplexityValidatorVisitor;
import ballerina.graphql._1.types.object_types.QueryDepthValidatorVisitor;
import ballerina.graphql._1.types.object_types.SubscriptionValidatorVisitor;
import ballerina.graphql._1.types.object_types.VariableValidatorVisitor;
import ballerina.graphql.values.$DirectiveValidatorVisitor;
import ballerina.graphql.values.$Engine;
import ballerina.graphql.values.$FieldValidatorVisitor;
import ballerina.graphql.values.$IntrospectionValidatorVisitor;
import ballerina.graphql.values.$QueryComplexityValidatorVisitor;
import ballerina.graphql.values.$QueryDepthValidatorVisitor;
import ballerina.graphql.values.$SubscriptionValidatorVisitor;
import ballerina.graphql.values.$VariableValidatorVisitor;
import ballerina.graphql_0046parser._1.identifiers.global_vars.$DocumentNode_DocumentNode_accept_data;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Module functions of the engine: the defaults of Engine's defaultable parameters, and its lambdas.
 * `$lambda$_1` .. `$lambda$_6` are the workers of `Engine.parallellyValidateDocument`: each runs one
 * validator visitor over the document and returns its errors; they read what they need from the
 * closure mapping the engine hands them (keys "engine", "document", "nodeModifierContext",
 * "operationName"; the second closure of `$lambda$_2` has "variables"). `$lambda$_7` is the key filter
 * of `Engine.invalidate` (closure key "path").
 */
public class engine {

    /**
     * These keys must match those the engine stores in the closure. A wrong key makes closure.get
     * return null, which later fails when the engine, document or context is used.
     */
    public static final BString ENGINE = StringUtils.fromString("engine");
    public static final BString DOCUMENT = StringUtils.fromString("document");
    public static final BString NODE_MODIFIER_CONTEXT = StringUtils.fromString("nodeModifierContext");
    public static final BString OPERATION_NAME = StringUtils.fromString("operationName");
    public static final BString VARIABLES = StringUtils.fromString("variables");
    public static final BString PATH = StringUtils.fromString("path");

    /**
     * Static members only; no instances.
     */
    private engine() {
    }

    // Defaults of the generated $init$ of Engine: no operation cache, field cache, complexity limit or
    // document cache.
    public static Object $Engine_$init$_cacheConfig(Strand $strand, BString schemaString, Object maxQueryDepth,
                                                   BObject s, ArrayValue interceptors, boolean introspection,
                                                   boolean validation) {
        return null;
    }

    public static Object $Engine_$init$_fieldCacheConfig(Strand $strand, BString schemaString, Object maxQueryDepth,
                                                        BObject s, ArrayValue interceptors, boolean introspection,
                                                        boolean validation, Object cacheConfig) {
        // Each default is handed every parameter declared before it, so the list grows by one per
        // later default; these nil defaults read none of them.
        return null;
    }

    public static Object $Engine_$init$_queryComplexityConfig(Strand $strand, BString schemaString,
                                                             Object maxQueryDepth, BObject s,
                                                             ArrayValue interceptors, boolean introspection,
                                                             boolean validation, Object cacheConfig,
                                                             Object fieldCacheConfig) {
        return null;
    }

    public static Object $Engine_$init$_documentCacheConfig(Strand $strand, BString schemaString,
                                                           Object maxQueryDepth, BObject s,
                                                           ArrayValue interceptors, boolean introspection,
                                                           boolean validation, Object cacheConfig,
                                                           Object fieldCacheConfig, Object queryComplexityConfig) {
        return null;
    }

    // The same defaults for the user-facing init.
    public static Object $Engine_Engine_init_cacheConfig(Strand $strand, BString schemaString, Object maxQueryDepth,
                                                        BObject s, ArrayValue interceptors, boolean introspection,
                                                        boolean validation) {
        return null;
    }

    public static Object $Engine_Engine_init_fieldCacheConfig(Strand $strand, BString schemaString,
                                                             Object maxQueryDepth, BObject s,
                                                             ArrayValue interceptors, boolean introspection,
                                                             boolean validation, Object cacheConfig) {
        return null;
    }

    public static Object $Engine_Engine_init_queryComplexityConfig(Strand $strand, BString schemaString,
                                                                  Object maxQueryDepth, BObject s,
                                                                  ArrayValue interceptors, boolean introspection,
                                                                  boolean validation, Object cacheConfig,
                                                                  Object fieldCacheConfig) {
        return null;
    }

    public static Object $Engine_Engine_init_documentCacheConfig(Strand $strand, BString schemaString,
                                                                Object maxQueryDepth, BObject s,
                                                                ArrayValue interceptors, boolean introspection,
                                                                boolean validation, Object cacheConfig,
                                                                Object fieldCacheConfig,
                                                                Object queryComplexityConfig) {
        return null;
    }

    /** A value is put in the cache unless the caller says it is there already. */
    public static boolean $Engine_Engine_addToCache_alreadyCached(Strand $strand, BString key, Object value,
                                                                  DecimalValue maxAge) {
        return false;
    }

    /** Resolving a field runs its prefetch method (if any) unless the caller says otherwise. */
    public static boolean $Engine_Engine_resolve_executePrefetchMethod(Strand $strand, BObject context,
                                                                       BObject field) {
        return true;
    }

    /** Without a result (a subscription's stream item), the root fields are resolved by the service. */
    public static Object $Engine_Engine_getResult_result(Strand $strand, BObject operationNode, BObject context) {
        return null;
    }

    /** Worker: the query depth limit. */
    public static Object $lambda$_1(Strand $strand, MapValue closure) {
        // Each worker reads the engine from its own closure, so the closure must carry the
        // "engine" key before the worker runs.
        $Engine self = engineOf(closure);
        BObject visitor = new $QueryDepthValidatorVisitor(QueryDepthValidatorVisitor.get());
        // maxQueryDepth stays the Object it is, so an unset (nil) limit reaches the visitor
        // unchanged and the visitor decides what nil means.
        init($strand, visitor, self.maxQueryDepth, closure.get(NODE_MODIFIER_CONTEXT));
        // The three-argument runValidator supplies the parser's default `data` for accept.
        return runValidator($strand, closure, visitor);
    }

    /** Worker: variables (definitions and values), then fields and their arguments (which need them). */
    public static Object $lambda$_2(Strand $strand, MapValue closure, MapValue otherValue) {
        $Engine self = engineOf(closure);
        Object nodeModifierContext = closure.get(NODE_MODIFIER_CONTEXT);
        BObject variableValidator = new $VariableValidatorVisitor(VariableValidatorVisitor.get());
        // The variable values come from the second closure, otherValue, not the first; if
        // "variables" is absent the visitor receives null.
        init($strand, variableValidator, self.schema, otherValue.get(VARIABLES), nodeModifierContext);
        // the request's variable values go to the operation it runs only
        ArrayValue variableErrors = runValidator($strand, closure, variableValidator, closure.get(OPERATION_NAME));
        // The field validator is built and run only after the variable validator has finished, on
        // the same strand.
        BObject fieldValidator = new $FieldValidatorVisitor(FieldValidatorVisitor.get());
        init($strand, fieldValidator, self.schema, nodeModifierContext);
        ArrayValue fieldErrors = runValidator($strand, closure, fieldValidator);
        // The cast holds because runValidator always returns an ArrayValueImpl made by errorArray.
        List<Object> all = new ArrayList<>(((ArrayValueImpl) variableErrors).getValues());
        all.addAll(((ArrayValueImpl) fieldErrors).getValues());
        // Variable errors come first: two variable errors and one field error give an
        // ErrorDetail[] of three, in that order.
        return errorArray(all);
    }

    /** Worker: directives (known, allowed at their location, not repeated). */
    public static Object $lambda$_3(Strand $strand, MapValue closure) {
        $Engine self = engineOf(closure);
        BObject visitor = new $DirectiveValidatorVisitor(DirectiveValidatorVisitor.get());
        init($strand, visitor, self.schema, closure.get(NODE_MODIFIER_CONTEXT));
        return runValidator($strand, closure, visitor);
    }

    /** Worker: introspection fields when introspection is disabled. */
    public static Object $lambda$_4(Strand $strand, MapValue closure) {
        $Engine self = engineOf(closure);
        BObject visitor = new $IntrospectionValidatorVisitor(IntrospectionValidatorVisitor.get());
        // The flag is handed over as is; whether introspection fields are reported is up to the
        // visitor.
        init($strand, visitor, self.isIntrospectionEnabled, closure.get(NODE_MODIFIER_CONTEXT));
        return runValidator($strand, closure, visitor);
    }

    /** Worker: a subscription selects exactly one root field. */
    public static Object $lambda$_5(Strand $strand, MapValue closure) {
        // Unlike the other workers, this one needs nothing from the engine, so engineOf is not
        // called and the closure needs only the document and the context.
        BObject visitor = new $SubscriptionValidatorVisitor(SubscriptionValidatorVisitor.get());
        init($strand, visitor, closure.get(NODE_MODIFIER_CONTEXT));
        return runValidator($strand, closure, visitor);
    }

    /** Worker: the query complexity limit, when one is configured. */
    public static Object $lambda$_6(Strand $strand, MapValue closure) {
        $Engine self = engineOf(closure);
        // Without a complexity config, no visitor is built and the document is not walked; the
        // worker returns an empty ErrorDetail[].
        if (self.queryComplexityConfig == null) {
            return errorArray(List.of());
        }
        BObject visitor = new $QueryComplexityValidatorVisitor(QueryComplexityValidatorVisitor.get());
        // The arguments go in the order of the visitor's $init$ parameters: engine, schema,
        // config, operation name, then node modifier context.
        init($strand, visitor, self, self.schema, self.queryComplexityConfig, closure.get(OPERATION_NAME),
                closure.get(NODE_MODIFIER_CONTEXT));
        return runValidator($strand, closure, visitor);
    }

    /**
     * Cache keys under a path: `invalidate("profile")` drops the "profile.<hash>" and "profile.name.<hash>"
     * entries, not "profiles.<hash>".
     */
    public static boolean $lambda$_7(Strand $strand, MapValue closure, BString key) {
        // The "." appended to the path is what keeps sibling names out. For path "profile", the
        // prefix is "profile.", so a key that is exactly "profile" is not matched either.
        return key.getValue().startsWith(((BString) closure.get(PATH)).getValue() + ".");
    }

    private static $Engine engineOf(MapValue closure) {
        // A value under "engine" that is not an $Engine fails here with a ClassCastException.
        return ($Engine) closure.get(ENGINE);
    }

    /**
     * The varargs are passed to $init$ positionally, so their order must follow the visitor's
     * $init$ parameters.
     */
    private static void init(Strand strand, BObject visitor, Object... args) {
        Object result = visitor.call(strand, "$init$", args);
        // An error returned by $init$ is thrown rather than returned, so the worker stops before
        // walking the document with a half-built visitor.
        if (result instanceof ErrorValue) {
            throw (ErrorValue) result;
        }
    }

    /** Runs the visitor over the closure's document; its errors (possibly none) as an ErrorDetail[]. */
    private static ArrayValue runValidator(Strand strand, MapValue closure, BObject visitor) {
        // The default data is computed on each call by applying the function in the parser's
        // global variable to the strand and this visitor.
        return runValidator(strand, closure, visitor,
                $DocumentNode_DocumentNode_accept_data.v.function.apply(new Object[]{strand, visitor}));
    }

    private static ArrayValue runValidator(Strand strand, MapValue closure, BObject visitor, Object data) {
        BObject document = (BObject) closure.get(DOCUMENT);
        // What accept returns is ignored: errors are read from the visitor after the walk, so the
        // visitor must keep them until getErrors.
        document.call(strand, "accept", visitor, data);
        Object errors = visitor.call(strand, "getErrors");
        // Any other result from getErrors, such as nil, counts as no errors.
        if (errors instanceof ArrayValueImpl) {
            return errorArray(((ArrayValueImpl) errors).getValues());
        }
        return errorArray(List.of());
    }

    /** An ErrorDetail[] holding the given error details. */
    public static ArrayValue errorArray(List<Object> errorDetails) {
        // The array is sized exactly to the list, so an empty list gives a zero-length array
        // rather than nil.
        BListInitialValueEntry[] entries = new BListInitialValueEntry[errorDetails.size()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(errorDetails.get(i));
        }
        // The entries are wrapped as expression entries and copied into a new array, so the
        // returned array does not share storage with the list passed in.
        return new ArrayValueImpl(t7.t, entries);
    }

    /** A closure mapping for the workers. */
    public static MapValueImpl<BString, Object> closure() {
        // A mutable map constrained to `any`, so one closure can hold the engine, the document,
        // the context and the operation name together.
        return new MapValueImpl<>(new io.ballerina.runtime.internal.types.BMapType(
                io.ballerina.runtime.api.types.PredefinedTypes.TYPE_ANY, false));
    }
}
