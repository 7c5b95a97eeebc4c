/*
 * Holds the state of one GraphQL request: a list of errors guarded by this object's monitor, an
 * optional engine that resolution and cache invalidation are handed to, and a ContextNatives store
 * for attributes, data loaders, file info and placeholders. The call method maps each method name
 * of the Context type to a Java method, and the field accessors map the three field names to the
 * fields. resolvePlaceholders loops, dispatching data loaders and then resolving fields again on
 * parallel workers, until no unresolved placeholder is left. Methods that need the engine return
 * nil quietly until setEngine has stored a BObject.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.constants.array_types.t7;
import ballerina.graphql._1.lambdas.$2values.ContextLambdas;
import ballerina.graphql.constants.strings.AttributeKeyPrefix;
import ballerina.graphql.constants.strings.AttributeNotFoundSuffix;
import ballerina.graphql._1.types.error_types.Error;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.stdlib.graphql.runtime.engine.ContextNatives;
import io.ballerina.stdlib.graphql.runtime.engine.ExecWorkers;

import java.util.ArrayList;
import java.util.List;

/**
 * The context of one request: attributes set by the context initializer and the resolvers, the errors
 * gathered while executing, the engine, the uploaded files, the data loaders and the placeholders of
 * prefetched fields. Resolvers of one request run on several strands, so the errors are kept under this
 * object's monitor and the native part synchronizes itself.
 */
public class $Context extends AbstractObjectValue implements BObject {
    /**
     * Replaced as a whole by resetErrors and by the field setter, so it is read and written under
     * this object's monitor; getErrors hands out this live array, not a copy.
     */
    ArrayValue errors;
    /**
     * Null until setEngine runs; every use checks instanceof BObject, so with no engine those
     * calls return nil instead of failing.
     */
    Object engine;
    /**
     * Set true by setFileInfo; only $init$ and the field setter put it back to false.
     */
    boolean hasFileInfo;
    /**
     * Built here at construction and built again by initializeContext, so init throws away
     * anything stored before it ran.
     */
    ContextNatives natives = new ContextNatives();

    public $Context(Type type) {
        super(type);
    }

    /**
     * Resets the three fields before calling init, which makes a new natives store, so after
     * $init$ the context holds no errors, engine, attributes or loaders.
     */
    public Object $init$(Strand $strand) {
        this.errors = new ArrayValueImpl(t7.t, new BListInitialValueEntry[0]);
        this.engine = null;
        this.hasFileInfo = false;
        return init($strand);
    }

    public Object init(Strand $strand) {
        initializeContext($strand);
        return null;
    }

    public Object initializeContext(Strand $strand) {
        this.natives = new ContextNatives();
        return null;
    }

    /**
     * Goes through setAttribute, so set and setAttribute write to the same store in natives.
     */
    public Object set(Strand $strand, BString key, Object value) {
        setAttribute($strand, key, value);
        return null;
    }

    /** The attribute stored under the key, or an error when there is none. */
    public Object get(Strand $strand, BString key) {
        // The check comes first because getAttribute alone just passes on whatever natives
        // returns; here a missing key becomes an error value that is returned, not thrown.
        if (!natives.hasAttribute(key)) {
            return attributeNotFound(key);
        }
        return getAttribute($strand, key);
    }

    /** Removes the attribute and returns it, or an error when there is none. */
    public Object remove(Strand $strand, BString key) {
        if (!natives.hasAttribute(key)) {
            return attributeNotFound(key);
        }
        return removeAttribute($strand, key);
    }

    private static ErrorValue attributeNotFound(BString key) {
        // The message is prefix + key + suffix, and the error is returned as a value, unlike
        // getDataLoader, which throws.
        return new ErrorValue(Error.get(), AttributeKeyPrefix.value.concat(key).concat(AttributeNotFoundSuffix.value), null, null);
    }

    public Object registerDataLoader(Strand $strand, BString key, BObject dataloader) {
        natives.registerDataLoader(key, dataloader);
        return null;
    }

    /** The data loader registered under the key; asking for one that is not registered is a panic. */
    public BObject getDataLoader(Strand $strand, BString key) {
        BObject dataLoader = natives.getDataLoader(key);
        // Throwing the ErrorValue makes a missing loader a panic on the calling strand, not a
        // returned error.
        if (dataLoader == null) {
            throw new ErrorValue(Error.get(), StringUtils.fromString("No data loader found for the key \"" + key.getValue() + "\""), null, null);
        }
        return dataLoader;
    }

    public Object invalidate(Strand $strand, BString path) {
        // The path goes to the engine's invalidate and its result is returned unchanged; with no
        // engine nothing is invalidated.
        if (engine instanceof BObject) {
            return ((BObject) engine).call($strand, "invalidate", path);
        }
        return null;
    }

    public Object invalidateAll(Strand $strand) {
        if (engine instanceof BObject) {
            return ((BObject) engine).call($strand, "invalidateAll");
        }
        return null;
    }

    public Object addError(Strand $strand, Object err) {
        // The lock covers only the append, so a resetErrors on another strand cannot swap the
        // array halfway through a write.
        synchronized (this) {
            errors.append(err);
        }
        return null;
    }

    public Object addErrors(Strand $strand, ArrayValue errs) {
        // One lock around the whole loop keeps a batch together: with three errs, all three are
        // appended in order and no other strand's error lands between them.
        synchronized (this) {
            for (long i = 0; i < errs.size(); i++) {
                errors.append(errs.get(i));
            }
        }
        return null;
    }

    /**
     * Returns the live array, so errors appended later also show up in what the caller holds.
     */
    public synchronized ArrayValue getErrors(Strand $strand) {
        return errors;
    }

    public synchronized Object resetErrors(Strand $strand) {
        // Puts in a new empty array instead of clearing the old one, so a caller that already got
        // the old array from getErrors keeps its contents.
        this.errors = new ArrayValueImpl(t7.t, new BListInitialValueEntry[0]);
        return null;
    }

    public Object setFileInfo(Strand $strand, MapValue<?, ?> fileInfo) {
        natives.setFileInfo(fileInfo);
        // The flag lives on this object while the file data itself lives in natives.
        this.hasFileInfo = true;
        return null;
    }

    public MapValue<?, ?> getFileInfo(Strand $strand) {
        return natives.getFileInfo();
    }

    /**
     * Resolves the field with the engine, continuing its interceptor chain; this is what an interceptor
     * calls to get the value of the field it wraps. Without an engine there is nothing to resolve.
     */
    public Object resolve(Strand $strand, BObject field) {
        if (engine instanceof BObject) {
            // This context and the field go to the engine's resolve with false as the third
            // argument; what that flag means is up to the engine.
            return ((BObject) engine).call($strand, "resolve", this, field, false);
        }
        return null;
    }

    public Object setEngine(Strand $strand, BObject engine) {
        this.engine = engine;
        return null;
    }

    public Object getEngine(Strand $strand) {
        return engine;
    }

    /**
     * Resolves every placeholder of a prefetched field: the data loaders are dispatched, then each
     * unresolved placeholder's field is resolved again (its resolver now reads the loaded values) and
     * the result is kept in the placeholder. Resolving may add placeholders of nested prefetched fields,
     * so this repeats until none is left.
     */
    public Object resolvePlaceholders(Strand $strand) {
        while (true) {
            // Loaders are dispatched before fields are resolved again, so the resolvers find the
            // loaded values already there.
            dispatchDataloaders($strand);
            ArrayValue unresolved = natives.getUnresolvedPlaceholders();
            // Take and clear: this pass works on the snapshot, and placeholders added while it
            // resolves go into the emptied set for the next pass.
            natives.removeAllUnresolvedPlaceholders();
            // Worked case: the first pass finds 4 placeholders, and resolving them adds 2 nested
            // ones; the second pass handles those 2; the third finds 0 and returns.
            if (unresolved.size() == 0) {
                return null;
            }
            List<Object[]> argLists = new ArrayList<>();
            for (long i = 0; i < unresolved.size(); i++) {
                // Each worker gets its own argument array in the layout resolvePlaceholder reads:
                // strand slot, this context, one placeholder.
                argLists.add(new Object[]{null, this, unresolved.get(i)});
            }
            List<Object> results = ExecWorkers.runAll($strand, "resolvePlaceholder", $Context::resolvePlaceholder, argLists);
            for (Object result : results) {
                // The check runs after runAll has returned every result; the first Panic in result
                // order is rethrown and any later ones are not reported.
                if (result instanceof ExecWorkers.Panic) {
                    throw ((ExecWorkers.Panic) result).cause;
                }
            }
        }
    }

    /** Worker body: args are the strand, the context and one placeholder. */
    private static Object resolvePlaceholder(Object[] args) {
        Strand strand = (Strand) args[0];
        $Context context = ($Context) args[1];
        BObject placeholder = (BObject) args[2];
        Object field = placeholder.call(strand, "getField");
        Object value = null;
        // With no engine, or a field that is not an object, the placeholder still gets nil and the
        // count still drops, so a placeholder like that cannot hold the count above zero.
        if (context.engine instanceof BObject && field instanceof BObject) {
            value = ((BObject) context.engine).call(strand, "resolve", context, field, false);
        }
        placeholder.call(strand, "setValue", value);
        // The count drops only after setValue, so a count of zero means every value has been
        // stored.
        context.natives.decrementUnresolvedPlaceholderCount();
        return null;
    }

    /** Runs the dispatch of every registered data loader, each on its own worker, and waits for all. */
    public Object dispatchDataloaders(Strand $strand) {
        List<BObject> dataLoaders = natives.getDataLoaders();
        // No registered loaders means no workers are started.
        if (dataLoaders.isEmpty()) {
            return null;
        }
        List<Object[]> argLists = new ArrayList<>();
        for (BObject dataLoader : dataLoaders) {
            argLists.add(new Object[]{null, dataLoader});
        }
        for (Object result : ExecWorkers.runAll($strand, "dispatch", ContextLambdas::dispatch, argLists)) {
            if (result instanceof ExecWorkers.Panic) {
                throw ((ExecWorkers.Panic) result).cause;
            }
        }
        return null;
    }

    public Object getPlaceholderValue(Strand $strand, BString uuid) {
        BObject placeholder = natives.getPlaceholder(uuid);
        // An unknown uuid gives nil, not an error.
        return placeholder == null ? null : placeholder.call($strand, "getValue");
    }

    /** Empties the caches of the data loaders (those that have clearAll) and forgets all placeholders. */
    public Object clearDataLoadersCachesAndPlaceholders(Strand $strand) {
        for (BObject dataLoader : natives.getDataLoaders()) {
            // Loaders whose type does not declare clearAll are skipped, so the call never reaches
            // a missing method.
            if (hasMethod(dataLoader, "clearAll")) {
                dataLoader.call($strand, "clearAll");
            }
        }
        natives.clearPlaceholders();
        return null;
    }

    private static boolean hasMethod(BObject object, String name) {
        // Looks through the methods declared by the object's type; an object that is not an
        // AbstractObjectValue, or whose type is not a BObjectType, counts as having no such
        // method.
        if (object instanceof AbstractObjectValue && ((AbstractObjectValue) object).getType() instanceof BObjectType) {
            for (BMethodType method : ((BObjectType) ((AbstractObjectValue) object).getType()).getMethods()) {
                if (method != null && name.equals(method.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public Object setAttribute(Strand $strand, BString key, Object value) {
        natives.setAttribute(key, value);
        return null;
    }

    public Object getAttribute(Strand $strand, BString key) {
        return natives.getAttribute(key);
    }

    public Object removeAttribute(Strand $strand, BString key) {
        return natives.removeAttribute(key);
    }

    public BObject getPlaceholder(Strand $strand, BString uuid) {
        return natives.getPlaceholder(uuid);
    }

    public Object clearPlaceholders(Strand $strand) {
        natives.clearPlaceholders();
        return null;
    }

    public ArrayValue getUnresolvedPlaceholders(Strand $strand) {
        return natives.getUnresolvedPlaceholders();
    }

    public ArrayValue getDataLoaderIds(Strand $strand) {
        return natives.getDataLoaderIds();
    }

    public long getUnresolvedPlaceholderCount(Strand $strand) {
        return natives.getUnresolvedPlaceholderCount();
    }

    public long getUnresolvedPlaceholderNodeCount(Strand $strand) {
        return natives.getUnresolvedPlaceholderNodeCount();
    }

    public Object decrementUnresolvedPlaceholderNodeCount(Strand $strand) {
        natives.decrementUnresolvedPlaceholderNodeCount();
        return null;
    }

    public boolean hasPlaceholders(Strand $strand) {
        return natives.hasPlaceholders();
    }

    public Object addUnresolvedPlaceholder(Strand $strand, BString uuid, BObject placeholder) {
        natives.addUnresolvedPlaceholder(uuid, placeholder);
        return null;
    }

    public Object removeAllUnresolvedPlaceholders(Strand $strand) {
        natives.removeAllUnresolvedPlaceholders();
        return null;
    }

    public Object decrementUnresolvedPlaceholderCount(Strand $strand) {
        natives.decrementUnresolvedPlaceholderCount();
        return null;
    }

    /** Dispatches a method name of the Context type to its Java method. */
    @Override
    public Object call(Strand $strand, String $funcName, Object... $args) {
        // Arguments are cast to the types the target method expects, so a wrong type fails with
        // ClassCastException; an unknown name throws an ErrorValue.
        switch ($funcName) {
            case "$init$":
                return $init$($strand);
            case "init":
                return init($strand);
            case "initializeContext":
                return initializeContext($strand);
            case "set":
                return set($strand, (BString) $args[0], $args[1]);
            case "get":
                return get($strand, (BString) $args[0]);
            case "remove":
                return remove($strand, (BString) $args[0]);
            case "registerDataLoader":
                return registerDataLoader($strand, (BString) $args[0], (BObject) $args[1]);
            case "getDataLoader":
                return getDataLoader($strand, (BString) $args[0]);
            case "invalidate":
                return invalidate($strand, (BString) $args[0]);
            case "invalidateAll":
                return invalidateAll($strand);
            case "addError":
                return addError($strand, $args[0]);
            case "addErrors":
                return addErrors($strand, (ArrayValue) $args[0]);
            case "getErrors":
                return getErrors($strand);
            case "setFileInfo":
                return setFileInfo($strand, (MapValue<?, ?>) $args[0]);
            case "getFileInfo":
                return getFileInfo($strand);
            case "resolve":
                return resolve($strand, (BObject) $args[0]);
            case "setEngine":
                return setEngine($strand, (BObject) $args[0]);
            case "getEngine":
                return getEngine($strand);
            case "resetErrors":
                return resetErrors($strand);
            case "resolvePlaceholders":
                return resolvePlaceholders($strand);
            case "dispatchDataloaders":
                return dispatchDataloaders($strand);
            case "getPlaceholderValue":
                return getPlaceholderValue($strand, (BString) $args[0]);
            case "clearDataLoadersCachesAndPlaceholders":
                return clearDataLoadersCachesAndPlaceholders($strand);
            case "setAttribute":
                return setAttribute($strand, (BString) $args[0], $args[1]);
            case "getAttribute":
                return getAttribute($strand, (BString) $args[0]);
            case "removeAttribute":
                return removeAttribute($strand, (BString) $args[0]);
            case "getPlaceholder":
                return getPlaceholder($strand, (BString) $args[0]);
            case "clearPlaceholders":
                return clearPlaceholders($strand);
            case "getUnresolvedPlaceholders":
                return getUnresolvedPlaceholders($strand);
            case "getDataLoaderIds":
                return getDataLoaderIds($strand);
            case "getUnresolvedPlaceholderCount":
                return getUnresolvedPlaceholderCount($strand);
            case "getUnresolvedPlaceholderNodeCount":
                return getUnresolvedPlaceholderNodeCount($strand);
            case "decrementUnresolvedPlaceholderNodeCount":
                return decrementUnresolvedPlaceholderNodeCount($strand);
            case "hasPlaceholders":
                return hasPlaceholders($strand);
            case "addUnresolvedPlaceholder":
                return addUnresolvedPlaceholder($strand, (BString) $args[0], (BObject) $args[1]);
            case "removeAllUnresolvedPlaceholders":
                return removeAllUnresolvedPlaceholders($strand);
            case "decrementUnresolvedPlaceholderCount":
                return decrementUnresolvedPlaceholderCount($strand);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + $funcName));
        }
    }

    public Object get(final String fieldName) {
        switch (fieldName) {
            case "errors":
                // Read through the synchronized getErrors so the read takes the same monitor as
                // the writers; its strand argument is not used there.
                return getErrors(null);
            case "engine":
                return engine;
            case "hasFileInfo":
                return hasFileInfo;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    @Override
    public Object get(BString fieldName) {
        return get(fieldName.getValue());
    }

    protected void set(final String fieldName, final Object value) {
        switch (fieldName) {
            case "errors":
                // The same monitor as addError and resetErrors, so putting in a new array cannot
                // cut into an append.
                synchronized (this) {
                    this.errors = (ArrayValue) value;
                }
                break;
            case "engine":
                this.engine = value;
                break;
            case "hasFileInfo":
                this.hasFileInfo = (Boolean) value;
                break;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    /**
     * Stores the value without checkFieldUpdate.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        set(fieldName.getValue(), value);
    }

    @Override
    public void set(BString fieldName, Object value) {
        // Runs the inherited checkFieldUpdate before the value is stored.
        checkFieldUpdate(fieldName.getValue(), value);
        set(fieldName.getValue(), value);
    }
}
