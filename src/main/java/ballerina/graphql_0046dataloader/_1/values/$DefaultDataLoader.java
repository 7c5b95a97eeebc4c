package ballerina.graphql_0046dataloader._1.values;

import ballerina.lang_0046value._0.value;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A data loader: resolvers add the keys they need, one dispatch loads all queued keys with a single call
 * of the batch function, and get hands out the value loaded for a key. Loaded values stay cached until
 * clearAll. Safe for resolvers running on several strands.
 */
public class $DefaultDataLoader extends AbstractObjectValue implements BObject {

    /**
     * The same type as the keys parameter of the batch function.
     */
    private static final BArrayType KEYS_TYPE = new BArrayType(PredefinedTypes.TYPE_READONLY_ANYDATA, -1, true, 0);

    /**
     * Set once by init. dispatch calls it without holding the lock.
     */
    FPValue loadBatch;
    /** Keys added and not yet dispatched, by their canonical form. */
    private final Map<String, Object> pending = new LinkedHashMap<>();
    /** Loaded value (or error) by canonical key. */
    private final Map<String, Object> loaded = new HashMap<>();
    /** Keys of batches being loaded right now. */
    private final java.util.Set<String> inFlight = new java.util.HashSet<>();

    public $DefaultDataLoader(Type type) {
        super(type);
    }

    public Object $init$(Strand $strand, FPValue loadBatch) {
        return init($strand, loadBatch);
    }

    public Object init(Strand $strand, FPValue loadBatch) {
        this.loadBatch = loadBatch;
        return null;
    }

    /** Queues a key for the next dispatch (unless already loaded or queued) and returns the key. */
    public synchronized Object add(Strand $strand, Object key) {
        // Equal keys of the same type share one entry. A repeated add keeps the first key object.
        String canonical = canonicalKey(key);
        // A key that is already loaded is not queued again, so it is not reloaded until clearAll.
        if (!loaded.containsKey(canonical)) {
            pending.putIfAbsent(canonical, key);
        }
        return key;
    }

    /**
     * The value loaded for the key, converted to the given type when one is given; an error when the
     * batch failed for it or the key was never added. A key still queued is dispatched first.
     */
    public Object get(Strand $strand, Object key, Object typedesc) {
        String canonical = canonicalKey(key);
        boolean isPending;
        synchronized (this) {
            isPending = pending.containsKey(canonical);
        }
        // Called without the lock held. If another strand has already dispatched the key, this
        // call finds nothing pending and returns at once.
        if (isPending) {
            dispatch($strand);
        }
        Object result;
        boolean found;
        synchronized (this) {
            // wait releases the monitor so the running dispatch can store its results.
            // Interruption ends the wait and keeps the interrupt flag set. The key may then be
            // missing, which gives an error.
            while (inFlight.contains(canonical)) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            // found is kept apart from result because a loaded value may be nil (null), which is
            // not the same as a key never added.
            found = loaded.containsKey(canonical);
            result = loaded.get(canonical);
        }
        if (!found) {
            // The type prefix is cut from the message, so a canonical key "int:5" is reported as
            // 5.
            return new ErrorValue(StringUtils.fromString("No result found for the given key " + canonical.substring(canonical.indexOf(':') + 1)));
        }
        // Stored errors, and gets with no typedesc, return the value unchanged. Only other values
        // are converted.
        if (result instanceof ErrorValue || !(typedesc instanceof TypedescValue)) {
            return result;
        }
        return value.cloneWithType($strand, result, (TypedescValue) typedesc);
    }

    /** Loads every queued key with one call of the batch function; the i-th result belongs to the i-th key. */
    public Object dispatch(Strand $strand) {
        List<String> canonicalKeys;
        List<Object> keys;
        synchronized (this) {
            if (pending.isEmpty()) {
                return null;
            }
            // Both lists come from the same LinkedHashMap, so canonicalKeys.get(i) and keys.get(i)
            // always belong together.
            canonicalKeys = new ArrayList<>(pending.keySet());
            keys = new ArrayList<>(pending.values());
            pending.clear();
            // Keys move from pending to inFlight in one locked step, so a concurrent get waits for
            // this batch instead of dispatching the keys again.
            inFlight.addAll(canonicalKeys);
        }
        ListInitialValueEntry[] entries = new ListInitialValueEntry[keys.size()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(keys.get(i));
        }
        ArrayValueImpl keyArray = new ArrayValueImpl(KEYS_TYPE, (BListInitialValueEntry[]) entries);
        // The batch function receives a frozen array, which fits its readonly element type.
        keyArray.freezeDirect();
        Object batchResult;
        try {
            // Called without the lock so other strands can add and get while the batch loads.
            batchResult = loadBatch.function.apply(new Object[]{$strand, keyArray});
        } catch (Throwable e) {
            // Any Throwable becomes an error value, and that error is stored for every key in the
            // batch.
            batchResult = io.ballerina.runtime.internal.utils.ErrorUtils.trapError(e);
        }
        synchronized (this) {
            if (batchResult instanceof ErrorValue) {
                for (String canonical : canonicalKeys) {
                    loaded.put(canonical, batchResult);
                }
            } else if (batchResult instanceof ArrayValue && ((ArrayValue) batchResult).size() == keys.size()) {
                ArrayValue values = (ArrayValue) batchResult;
                for (int i = 0; i < canonicalKeys.size(); i++) {
                    loaded.put(canonicalKeys.get(i), values.get(i));
                }
            } else {
                ErrorValue mismatch = new ErrorValue(StringUtils.fromString(
                        "The batch function must return one result for each of the " + keys.size() + " keys"));
                for (String canonical : canonicalKeys) {
                    loaded.put(canonical, mismatch);
                }
            }
            // Wakes every strand waiting in get. Each one rechecks its own key.
            inFlight.removeAll(canonicalKeys);
            notifyAll();
        }
        return null;
    }

    /** Forgets loaded values and queued keys. */
    public synchronized Object clearAll(Strand $strand) {
        pending.clear();
        // Waiting gets are released and find no entry, so they return an error. A batch still
        // running stores its results after this clear.
        inFlight.clear();
        notifyAll();
        loaded.clear();
        return null;
    }

    /** A key's canonical text: its type and its value, so that equal keys meet. */
    private static String canonicalKey(Object key) {
        // Two keys whose types have different names never share an entry, even when their text is
        // equal.
        return TypeChecker.getType(key).getName() + ":" + key;
    }

    @Override
    public Object call(Strand $strand, String $funcName, Object... $args) {
        switch ($funcName) {
            case "$init$":
                return $init$($strand, (FPValue) $args[0]);
            case "init":
                return init($strand, (FPValue) $args[0]);
            case "add":
                return add($strand, $args[0]);
            case "get":
                // A get with only a key passes a null typedesc, so no conversion happens.
                return get($strand, $args[0], $args.length > 1 ? $args[1] : null);
            case "dispatch":
                return dispatch($strand);
            case "clearAll":
                return clearAll($strand);
            default:
                // A name not listed here raises an error value.
                throw new ErrorValue(StringUtils.fromString("No such method: " + $funcName));
        }
    }

    @Override
    public Object get(BString fieldName) {
        // This object has no fields, so every field read or write is an error.
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
    }

    @Override
    public void set(BString fieldName, Object value) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
    }
}
