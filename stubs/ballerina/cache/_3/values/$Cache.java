// Stand-in for the cache module's Cache object: an in-memory LRU cache with a capacity, an eviction factor and a
// maximum age per entry (expired entries are dropped when met, and swept when the cache is full).
package ballerina.cache._3.values;

import ballerina.cache._3.types.error_types.Error;
import ballerina.mime._2.values.Values;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class $Cache extends AbstractObjectValue {

    /** One entry: the value and when it expires (nanoTime; Long.MAX_VALUE for never). */
    private static final class Entry {
        final Object value;
        final long expiresAt;

        Entry(Object value, long expiresAt) {
            this.value = value;
            this.expiresAt = expiresAt;
        }

        boolean expired(long now) {
            return expiresAt != Long.MAX_VALUE && now - expiresAt >= 0;
        }
    }

    /** Access-ordered: iteration starts at the least recently used entry. */
    private final LinkedHashMap<String, Entry> entries = new LinkedHashMap<>(16, 0.75f, true);
    private long capacity;
    private double evictionFactor;
    private long defaultMaxAgeNanos = -1;

    public $Cache(io.ballerina.runtime.api.types.Type type) {
        super(type);
    }

    /**
     * Unlike the cache module, this stub checks neither capacity nor eviction factor, and ignores
     * cleanupInterval, so no timer sweeps expired entries.
     */
    private synchronized Object init(Object config) {
        capacity = ((Number) Values.field(config, "capacity")).longValue();
        evictionFactor = ((Number) Values.field(config, "evictionFactor")).doubleValue();
        defaultMaxAgeNanos = nanos(Values.field(config, "defaultMaxAge"));
        return null;
    }

    /** A max age in seconds as nanoseconds; -1 (or absent, or negative) means none. */
    private static long nanos(Object seconds) {
        long millis = Values.millis(seconds, -1);
        return millis < 0 ? -1 : TimeUnit.MILLISECONDS.toNanos(millis);
    }

    private synchronized void sweep() {
        long now = System.nanoTime();
        entries.values().removeIf(entry -> entry.expired(now));
    }

    private synchronized Object put(String key, Object value, Object maxAge) {
        if (value == null) {
            return Values.error(Error.get(), "Unsupported cache value '()' for the key: " + key + ".");
        }
        long age = maxAge == null ? -1 : nanos(maxAge);
        if (age < 0) {
            age = defaultMaxAgeNanos;
        }
        long now = System.nanoTime();
        entries.remove(key);
        if (entries.size() >= capacity) {
            sweep();
        }
        if (entries.size() >= capacity) {
            long evict = Math.max(1, (long) Math.ceil(capacity * evictionFactor));
            Iterator<Map.Entry<String, Entry>> lru = entries.entrySet().iterator();
            while (evict-- > 0 && lru.hasNext()) {
                lru.next();
                lru.remove();
            }
        }
        entries.put(key, new Entry(value, age < 0 ? Long.MAX_VALUE : now + age));
        return null;
    }

    /** The live entry of the key (refreshing its recency), or null; an expired one is dropped. */
    private synchronized Entry live(String key) {
        Entry entry = entries.get(key);
        if (entry != null && entry.expired(System.nanoTime())) {
            entries.remove(key);
            return null;
        }
        return entry;
    }

    private synchronized List<String> liveKeys() {
        sweep();
        return new ArrayList<>(entries.keySet());
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                return init(Values.arg(args, 0));
            case "put":
                return put(Values.str(args[0]), args[1], Values.arg(args, 2));
            case "get": {
                Entry entry = live(Values.str(args[0]));
                return entry != null ? entry.value : Values.error(Error.get(), "Cache entry from the given key: "
                        + args[0] + ", is not available.");
            }
            case "invalidate":
                synchronized (this) {
                    if (entries.remove(Values.str(args[0])) == null) {
                        return Values.error(Error.get(), "Cache entry from the given key: " + args[0]
                                + ", is not available.");
                    }
                }
                return null;
            case "invalidateAll":
                synchronized (this) {
                    entries.clear();
                }
                return null;
            case "hasKey":
                return live(Values.str(args[0])) != null;
            case "keys":
                return Values.stringArray(liveKeys());
            // size and capacity, which the module's Cache offers, land here and throw in this
            // stub.
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }

    @Override
    public Object get(BString fieldName) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString fieldName, Object value) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }
}
