/*
 * Keeps per-request state on one object whose methods all lock that same instance, so each call
 * reads or changes the maps and counters as one step. Placeholders sit in two maps keyed by uuid:
 * one keeps every registered placeholder for lookup, the other holds only those still waiting and
 * can be emptied without touching the first map or the counts. The two counters rise together but
 * fall separately, so resolving and putting nodes back are tracked apart, and clearPlaceholders
 * resets both maps and both counters at once. Every map keeps insertion order, so listings follow
 * registration order.
 */
package io.ballerina.stdlib.graphql.runtime.engine;

import ballerina.graphql._1.constants.array_types.t6;
import ballerina.graphql.constants.array_types.StringArray;

import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The native part of a request Context: its attributes, the uploaded files of the request, the data
 * loaders registered by key, and the placeholders of prefetched fields with the counts of those not yet
 * resolved (placeholders) and not yet put back into the result tree (placeholder nodes). Resolvers of one
 * request run on several strands, so every member is synchronized.
 */
public final class ContextNatives {

    private final Map<BString, Object> attributes = new LinkedHashMap<>();
    private MapValue<?, ?> fileInfo;
    private final Map<BString, BObject> dataLoaders = new LinkedHashMap<>();
    /**
     * Lookup map that outlives removeAllUnresolvedPlaceholders and is emptied only by
     * clearPlaceholders.
     */
    private final Map<BString, BObject> placeholders = new LinkedHashMap<>();
    private final Map<BString, BObject> unresolvedPlaceholders = new LinkedHashMap<>();
    private long unresolvedPlaceholderCount;
    private long unresolvedPlaceholderNodeCount;

    public synchronized void setAttribute(BString key, Object value) {
        attributes.put(key, value);
    }

    public synchronized boolean hasAttribute(BString key) {
        return attributes.containsKey(key);
    }

    public synchronized Object getAttribute(BString key) {
        return attributes.get(key);
    }

    public synchronized Object removeAttribute(BString key) {
        return attributes.remove(key);
    }

    public synchronized void setFileInfo(MapValue<?, ?> fileInfo) {
        this.fileInfo = fileInfo;
    }

    public synchronized MapValue<?, ?> getFileInfo() {
        return fileInfo;
    }

    public synchronized void registerDataLoader(BString key, BObject dataLoader) {
        dataLoaders.put(key, dataLoader);
    }

    public synchronized BObject getDataLoader(BString key) {
        return dataLoaders.get(key);
    }

    /**
     * A new list is returned, so callers can iterate it outside the lock while other strands
     * register loaders.
     */
    public synchronized List<BObject> getDataLoaders() {
        return new ArrayList<>(dataLoaders.values());
    }

    public synchronized ArrayValue getDataLoaderIds() {
        // The array is sized from the map while the lock is held, so the loop fills it exactly;
        // for example, two registered loaders give a two-element string array in registration
        // order.
        ListInitialValueEntry[] entries = new ListInitialValueEntry[dataLoaders.size()];
        int i = 0;
        for (BString key : dataLoaders.keySet()) {
            entries[i++] = new ListInitialValueEntry.ExpressionEntry(key);
        }
        return new ArrayValueImpl(StringArray.arrayType, (BListInitialValueEntry[]) entries);
    }

    public synchronized BObject getPlaceholder(BString uuid) {
        return placeholders.get(uuid);
    }

    /** Registers a placeholder of a prefetched field; one more placeholder and one more node to resolve. */
    public synchronized void addUnresolvedPlaceholder(BString uuid, BObject placeholder) {
        placeholders.put(uuid, placeholder);
        unresolvedPlaceholders.put(uuid, placeholder);
        unresolvedPlaceholderCount++;
        unresolvedPlaceholderNodeCount++;
    }

    public synchronized ArrayValue getUnresolvedPlaceholders() {
        ListInitialValueEntry[] entries = new ListInitialValueEntry[unresolvedPlaceholders.size()];
        int i = 0;
        for (BObject placeholder : unresolvedPlaceholders.values()) {
            entries[i++] = new ListInitialValueEntry.ExpressionEntry(placeholder);
        }
        // The array is built from a snapshot taken under the lock, so placeholders added
        // afterwards do not appear in it.
        return new ArrayValueImpl(t6.t, (BListInitialValueEntry[]) entries);
    }

    public synchronized void removeAllUnresolvedPlaceholders() {
        // Only the waiting set is emptied; getPlaceholder still finds every placeholder and both
        // counts stay as they were.
        unresolvedPlaceholders.clear();
    }

    public synchronized void clearPlaceholders() {
        placeholders.clear();
        unresolvedPlaceholders.clear();
        unresolvedPlaceholderCount = 0;
        unresolvedPlaceholderNodeCount = 0;
    }

    public synchronized long getUnresolvedPlaceholderCount() {
        return unresolvedPlaceholderCount;
    }

    public synchronized long getUnresolvedPlaceholderNodeCount() {
        return unresolvedPlaceholderNodeCount;
    }

    public synchronized void decrementUnresolvedPlaceholderCount() {
        // The count never goes below zero: one registration followed by two decrements leaves 0,
        // not -1.
        if (unresolvedPlaceholderCount > 0) {
            unresolvedPlaceholderCount--;
        }
    }

    public synchronized void decrementUnresolvedPlaceholderNodeCount() {
        if (unresolvedPlaceholderNodeCount > 0) {
            unresolvedPlaceholderNodeCount--;
        }
    }

    public synchronized boolean hasPlaceholders() {
        return !placeholders.isEmpty();
    }
}
