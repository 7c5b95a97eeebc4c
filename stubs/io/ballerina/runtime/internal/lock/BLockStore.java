// Stand-in for the language runtime's lock store: the locks of lock statements, and which strand holds how many.
package io.ballerina.runtime.internal.lock;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class BLockStore {

    private final Map<Strand, Integer> held = new ConcurrentHashMap<>();

    public void lock(Strand strand, ReentrantLock lock) {
        lock.lock();
        held.merge(strand, 1, Integer::sum);
    }

    public void unlock(Strand strand, ReentrantLock lock) {
        held.computeIfPresent(strand, (s, n) -> n == 1 ? null : n - 1);
        lock.unlock();
    }

    /** A strand may not start a worker while it holds a lock. */
    public void panicIfInLock(Strand strand) {
        if (held.containsKey(strand)) {
            throw new ErrorValue(StringUtils.fromString("cannot start a worker while holding a lock"));
        }
    }
}
