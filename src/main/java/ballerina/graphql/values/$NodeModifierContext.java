/*
 * Tracks, per instance, which parse-tree nodes have been flagged or replaced, keying every entry
 * by the string from utils.getHashCode of a node. Three maps act as sets whose only value is null:
 * fragments with cycles, unknown fragments and non-configured operations. Two maps send an
 * original node's hash to a replacement fragment or argument node, and their getters fall back to
 * the original. $init$ must run first, because the five map fields stay null until it creates
 * them. Each add, is and get method looks up its map by name through get, under the instance lock.
 */
package ballerina.graphql.values;

import ballerina.graphql._1.$_init;
import ballerina.graphql.constants.strings.FragmentWithCyclesKey;
import ballerina.graphql.constants.strings.UnknownFragmentsKey;
import ballerina.graphql.constants.strings.NonConfiguredOperationsKey;
import ballerina.graphql.constants.strings.ModifiedArgumentNodesKey;
import ballerina.graphql.constants.strings.ModifiedFragmentsName;
import ballerina.graphql_0046parser._1.types.object_types.ArgumentNode;
import ballerina.graphql_0046parser._1.types.object_types.FragmentNode;
import ballerina.graphql_0046parser._1.utils;
import ballerina.lang_0046map._0.map;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.utils.MapUtils;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A Ballerina object value whose fields are reached by name through get and set, and whose methods
 * can also be invoked by name through call.
 */
public class $NodeModifierContext extends AbstractObjectValue implements BObject {
    /**
     * Set of hashes of fragment nodes recorded through addFragmentWithCycles; values are always
     * null, so only key presence carries meaning.
     */
    MapValue fragmentWithCycles;
    /**
     * Set of hashes recorded through addUnknownFragment, with null values like fragmentWithCycles.
     */
    MapValue unknowFragments;
    /**
     * Maps an original fragment node's hash to its replacement; $init$ constrains the map to
     * FragmentNode values.
     */
    MapValue modifiedFragments;
    /**
     * Maps an original argument node's hash to its replacement; $init$ constrains the map to
     * ArgumentNode values.
     */
    MapValue modfiedArgumentNodes;
    /**
     * Set of operation-node hashes recorded through addNonConfiguredOperation, with null values.
     */
    MapValue nonConfiguredOperations;
    /**
     * One lock per instance, taken through $_init.$lockStore by each add, is and get method so
     * that strands sharing this object do not touch the maps at the same time.
     */
    public ReentrantLock $lock = new ReentrantLock();

    /**
     * Marks a fragment as cyclic by storing its hash with a null value; adding the same node twice
     * just overwrites the same key, and two nodes whose hash strings match share one entry.
     */
    public Object addFragmentWithCycles(Strand $strand, BObject fragmentNode) {
        ErrorValue trappedError = null;
        Object $thisField;

        // The lock is taken outside the try so that the single unlock after the catch blocks
        // covers both the normal path and a trapped error.
        $_init.$lockStore.lock($strand, $lock);
        try {
            BString hashCodeBStr1 = utils.getHashCode($strand, fragmentNode);
            $thisField = this.get(FragmentWithCyclesKey.value);
            // Null is stored because this map was created with a nil constraint in $init$; the key
            // alone records membership.
            MapUtils.handleMapStore((MapValueImpl) $thisField, hashCodeBStr1, null);
        } catch (ErrorValue v) {
            trappedError = v;
        } catch (StackOverflowError v) {
            // A stack overflow is turned into a Ballerina error here so it can be rethrown as a
            // BError like any other trapped error.
            trappedError = ErrorUtils.trapError(v);
        }
        // The lock is released before anything is rethrown, so a failing call does not leave the
        // object locked for other strands.
        $_init.$lockStore.unlock($strand, $lock);
        // rethrow a trapped error only after the lock is released
        if (trappedError != null) {
            throw (BError) trappedError;
        }
        return null;
    }

    /**
     * Returns true only if addFragmentWithCycles has stored this node's hash; the stored value is
     * null, so the check uses hasKey, not get.
     */
    public boolean isFragmentWithCycles(Strand $strand, BObject fragmentNode) {
        ErrorValue trappedError = null;
        Object $thisField;
        boolean result3 = false;

        $_init.$lockStore.lock($strand, $lock);
        try {
            BString hashCodeBStr1 = utils.getHashCode($strand, fragmentNode);
            $thisField = this.get(FragmentWithCyclesKey.value);
            boolean booleanVal0 = map.hasKey($strand, (MapValueImpl) $thisField, hashCodeBStr1);
            result3 = booleanVal0;
            // The success path releases the lock itself, because the return skips the shared
            // unlock after the catch blocks.
            $_init.$lockStore.unlock($strand, $lock);
            return result3;
        } catch (ErrorValue v) {
            trappedError = v;
        } catch (StackOverflowError v) {
            trappedError = ErrorUtils.trapError(v);
        }
        $_init.$lockStore.unlock($strand, $lock);
        if (trappedError != null) {
            throw (BError) trappedError;
        }
        return result3;
    }

    /**
     * Same pattern as addFragmentWithCycles, but it records the hash in the unknown-fragment set.
     */
    public Object addUnknownFragment(Strand $strand, BObject fragmentNode) {
        ErrorValue trappedError = null;
        Object $thisField;

        $_init.$lockStore.lock($strand, $lock);
        try {
            BString hashCodeBStr1 = utils.getHashCode($strand, fragmentNode);
            $thisField = this.get(UnknownFragmentsKey.value);
            MapUtils.handleMapStore((MapValueImpl) $thisField, hashCodeBStr1, null);
        } catch (ErrorValue v) {
            trappedError = v;
        } catch (StackOverflowError v) {
            trappedError = ErrorUtils.trapError(v);
        }
        $_init.$lockStore.unlock($strand, $lock);
        if (trappedError != null) {
            throw (BError) trappedError;
        }
        return null;
    }

    /**
     * Answers membership in the set filled by addUnknownFragment, keyed by the node's hash string.
     */
    public boolean isUnknownFragment(Strand $strand, BObject fragmentNode) {
        ErrorValue trappedError = null;
        Object $thisField;
        boolean result3 = false;

        $_init.$lockStore.lock($strand, $lock);
        try {
            BString hashCodeBStr1 = utils.getHashCode($strand, fragmentNode);
            $thisField = this.get(UnknownFragmentsKey.value);
            boolean booleanVal0 = map.hasKey($strand, (MapValueImpl) $thisField, hashCodeBStr1);
            result3 = booleanVal0;
            $_init.$lockStore.unlock($strand, $lock);
            return result3;
        } catch (ErrorValue v) {
            trappedError = v;
        } catch (StackOverflowError v) {
            trappedError = ErrorUtils.trapError(v);
        }
        $_init.$lockStore.unlock($strand, $lock);
        if (trappedError != null) {
            throw (BError) trappedError;
        }
        return result3;
    }

    /**
     * Records an operation node's hash in the non-configured set; the stored value is null, as in
     * the other set-like maps.
     */
    public Object addNonConfiguredOperation(Strand $strand, BObject operationNode) {
        ErrorValue trappedError = null;
        Object $thisField;

        $_init.$lockStore.lock($strand, $lock);
        try {
            BString hashCodeBStr1 = utils.getHashCode($strand, operationNode);
            $thisField = this.get(NonConfiguredOperationsKey.value);
            MapUtils.handleMapStore((MapValueImpl) $thisField, hashCodeBStr1, null);
        } catch (ErrorValue v) {
            trappedError = v;
        } catch (StackOverflowError v) {
            trappedError = ErrorUtils.trapError(v);
        }
        $_init.$lockStore.unlock($strand, $lock);
        if (trappedError != null) {
            throw (BError) trappedError;
        }
        return null;
    }

    /**
     * Returns whether addNonConfiguredOperation has recorded a node with the same hash string.
     */
    public boolean isNonConfiguredOperation(Strand $strand, BObject operationNode) {
        ErrorValue trappedError = null;
        Object $thisField;
        boolean result3 = false;

        $_init.$lockStore.lock($strand, $lock);
        try {
            BString hashCodeBStr1 = utils.getHashCode($strand, operationNode);
            $thisField = this.get(NonConfiguredOperationsKey.value);
            boolean booleanVal0 = map.hasKey($strand, (MapValueImpl) $thisField, hashCodeBStr1);
            result3 = booleanVal0;
            $_init.$lockStore.unlock($strand, $lock);
            return result3;
        } catch (ErrorValue v) {
            trappedError = v;
        } catch (StackOverflowError v) {
            trappedError = ErrorUtils.trapError(v);
        }
        $_init.$lockStore.unlock($strand, $lock);
        if (trappedError != null) {
            throw (BError) trappedError;
        }
        return result3;
    }

    /**
     * Stores modifiedNode under the hash of originalNode; a later call with the same original
     * replaces the earlier mapping.
     */
    public Object addModifiedArgumentNode(Strand $strand, BObject originalNode, BObject modifiedNode) {
        ErrorValue trappedError = null;
        Object $thisField;

        $_init.$lockStore.lock($strand, $lock);
        try {
            BString hashCodeBStr1 = utils.getHashCode($strand, originalNode);
            $thisField = this.get(ModifiedArgumentNodesKey.value);
            MapUtils.handleMapStore(((MapValueImpl) $thisField), hashCodeBStr1, modifiedNode);
        } catch (ErrorValue v) {
            trappedError = v;
        } catch (StackOverflowError v) {
            trappedError = ErrorUtils.trapError(v);
        }
        $_init.$lockStore.unlock($strand, $lock);
        if (trappedError != null) {
            throw (BError) trappedError;
        }
        return null;
    }

    /**
     * For example, after addModifiedArgumentNode(a, b), passing a returns b, while passing a node
     * c with no entry returns c itself, so callers can always use the result in place of the
     * input.
     */
    public BObject getModifiedArgumentNode(Strand $strand, BObject originalNode) {
        ErrorValue trappedError = null;
        Object $thisField;
        Object mapResult11 = null;
        BObject result12 = null;

        $_init.$lockStore.lock($strand, $lock);
        try {
            BString hashCodeBStr1 = utils.getHashCode($strand, originalNode);
            $thisField = this.get(ModifiedArgumentNodesKey.value);
            boolean booleanVal0 = map.hasKey($strand, (MapValueImpl) $thisField, hashCodeBStr1);
            // falls back to the original node when no modified one is stored
            mapResult11 = booleanVal0 ? map.get($strand, (MapValueImpl) $thisField,hashCodeBStr1) : originalNode;
            // The cast holds for stored entries because $init$ constrains this map to ArgumentNode
            // values; the fallback is the caller's own BObject.
            result12 = (BObject) mapResult11;
            $_init.$lockStore.unlock($strand, $lock);
            return result12;
        } catch (ErrorValue v) {
            trappedError = v;
        } catch (StackOverflowError v) {
            trappedError = ErrorUtils.trapError(v);
        }
        $_init.$lockStore.unlock($strand, $lock);
        if (trappedError != null) {
            throw (BError) trappedError;
        }
        return result12;
    }

    /**
     * Stores a replacement fragment under the original fragment's hash; as with argument nodes,
     * the last call for a given original wins.
     */
    public Object addModifiedFragmentNode(Strand $strand, BObject originalNode, BObject modifiedNode) {
        ErrorValue trappedError = null;
        Object $thisField;

        $_init.$lockStore.lock($strand, $lock);
        try {
            BString hashCodeBStr1 = utils.getHashCode($strand, originalNode);
            $thisField = this.get(ModifiedFragmentsName.value);
            MapUtils.handleMapStore((MapValueImpl) $thisField, hashCodeBStr1, modifiedNode);
        } catch (ErrorValue v) {
            trappedError = v;
        } catch (StackOverflowError v) {
            trappedError = ErrorUtils.trapError(v);
        }
        $_init.$lockStore.unlock($strand, $lock);
        if (trappedError != null) {
            throw (BError) trappedError;
        }
        return null;
    }

    /**
     * Mirrors getModifiedArgumentNode for fragments: it returns the stored replacement if the hash
     * is present and the original node otherwise.
     */
    public BObject getModifiedFragmentNode(Strand $strand, BObject originalNode) {
        ErrorValue trappedError = null;
        Object $thisField;
        Object mapResult11 = null;
        BObject result12 = null;

        $_init.$lockStore.lock($strand, $lock);
        try {
            BString hashCodeBStr1 = utils.getHashCode($strand, originalNode);
            $thisField = this.get(ModifiedFragmentsName.value);
            boolean booleanVal0 = map.hasKey($strand, (MapValueImpl) $thisField, hashCodeBStr1);
            // falls back to the original node when no modified one is stored
            mapResult11 = booleanVal0 ? map.get($strand, (MapValueImpl) $thisField, hashCodeBStr1) : originalNode;
            result12 = (BObject) mapResult11;
            $_init.$lockStore.unlock($strand, $lock);
            return result12;
        } catch (ErrorValue v) {
            trappedError = v;
        } catch (StackOverflowError v) {
            trappedError = ErrorUtils.trapError(v);
        }
        $_init.$lockStore.unlock($strand, $lock);
        if (trappedError != null) {
            throw (BError) trappedError;
        }
        return result12;
    }

    /**
     * Creates the five empty maps; the three set-like ones use a nil member type, and the two
     * replacement maps are typed to FragmentNode and ArgumentNode.
     */
    public Object $init$(Strand $strand) {
        // Each map is instantiated from a typedesc with no initial entries, and
        // setOnInitialization stores it without the field-update check that set performs.
        this.setOnInitialization(FragmentWithCyclesKey.value, (((TypedescValue) new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_NULL, false)))).instantiate((BInitialValueEntry[]) new BMapInitialValueEntry[0]));
        this.setOnInitialization(UnknownFragmentsKey.value, (((TypedescValue) new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_NULL, false)))).instantiate((BInitialValueEntry[]) new BMapInitialValueEntry[0]));
        this.setOnInitialization(ModifiedFragmentsName.value, (((TypedescValue) new TypedescValueImpl(new BMapType(FragmentNode.get(), false)))).instantiate((BInitialValueEntry[]) new BMapInitialValueEntry[0]));
        this.setOnInitialization(ModifiedArgumentNodesKey.value, (((TypedescValue) new TypedescValueImpl(new BMapType(ArgumentNode.get(), false)))).instantiate((BInitialValueEntry[]) new BMapInitialValueEntry[0]));
        this.setOnInitialization(NonConfiguredOperationsKey.value, (((TypedescValue) new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_NULL, false)))).instantiate((BInitialValueEntry[]) new BMapInitialValueEntry[0]));
        return null;
    }

/**
 * Only records the object type; every map field stays null until $init$ is invoked.
 */
public $NodeModifierContext(Type type) {
        super(type);
    }
/**
 * Dispatches a method by name, casting each argument to BObject; the add methods and $init$ yield
 * null, and an unknown name raises a "No such method" error.
 */
@Override
public Object call(Strand strand, String methodName, Object... args) {
switch(methodName) {
case "$init$": {$init$(strand); return null;}
case "addFragmentWithCycles": {addFragmentWithCycles(strand, (BObject) args[0]); return null;}
case "isFragmentWithCycles": {return isFragmentWithCycles(strand, (BObject) args[0]);}
case "addUnknownFragment": {addUnknownFragment(strand, (BObject) args[0]); return null;}
case "isUnknownFragment": {return isUnknownFragment(strand, (BObject) args[0]);}
case "addNonConfiguredOperation": {addNonConfiguredOperation(strand, (BObject) args[0]); return null;}
case "isNonConfiguredOperation": {return isNonConfiguredOperation(strand, (BObject) args[0]);}
case "addModifiedArgumentNode": {addModifiedArgumentNode(strand, (BObject) args[0], (BObject) args[1]); return null;}
case "getModifiedArgumentNode": {return getModifiedArgumentNode(strand, (BObject) args[0]);}
case "addModifiedFragmentNode": {addModifiedFragmentNode(strand, (BObject) args[0], (BObject) args[1]); return null;}
case "getModifiedFragmentNode": {return getModifiedFragmentNode(strand, (BObject) args[0]);}
}
throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
}

/**
 * Unwraps the Ballerina string and delegates to the name-based lookup below.
 */
public Object get(BString fieldName) {
            return get(fieldName.getValue());
}

/**
 * Resolves a field name to its map; any name outside these five raises a "No such field" error
 * instead of returning null.
 */
public Object get(String fieldName) {
     switch (fieldName) {
             case "fragmentWithCycles":
                 return fragmentWithCycles;
                case "unknowFragments":
                 return unknowFragments;
                case "nonConfiguredOperations":
                 return nonConfiguredOperations;
                case "modifiedFragments":
                 return modifiedFragments;
                case "modfiedArgumentNodes":
                 return modfiedArgumentNodes;
         }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName ));
}

/**
 * Runs the inherited checkFieldUpdate on the new value before storing it, unlike
 * setOnInitialization.
 */
public void set(BString fieldName, Object value) {
     String fieldNameStr = fieldName.getValue();
        checkFieldUpdate(fieldNameStr, value);
        set(fieldNameStr, fieldName, value);
}

/**
 * Casts the value to MapValueImpl, so a non-map value fails here with a ClassCastException, and an
 * unknown name raises a "No such field" error.
 */
protected void set(String fieldName, BString k, Object value) {
     switch (fieldName) {
             case "fragmentWithCycles":
                 fragmentWithCycles = (MapValueImpl) value;
                return;
                case "unknowFragments":
                 unknowFragments = (MapValueImpl) value;
                return;
                case "nonConfiguredOperations":
                 nonConfiguredOperations = (MapValueImpl) value;
                return;
                case "modifiedFragments":
                 modifiedFragments = (MapValueImpl) value;
                return;
                case "modfiedArgumentNodes":
                 modfiedArgumentNodes = (MapValueImpl) value;
                return;
         }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName ));
}

/**
 * Skips checkFieldUpdate so that $init$ can install the fields directly.
 */
public void setOnInitialization(BString fieldName, Object value) {
     set(fieldName.getValue(), fieldName, value);
}

}
