/*
 * Holds a GraphQL service configuration record as a Ballerina map whose declared fields live in
 * plain Java fields rather than in inherited hash storage. Each map operation first turns the
 * BString key into a Java string and switches on it: a declared field name is served from its Java
 * field, and any other key falls through to the MapValueImpl superclass with the original key. Six
 * fields carry an isPresent flag that get, containsKey, size and the enumeration methods consult,
 * so those six can be absent; the other eight are always reported. Enumerations list the declared
 * fields in one fixed order first and then the superclass entries, and removing or clearing an
 * always-present field throws.
 */
package ballerina.graphql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The key is cast to BString at every public entry point, so a key of any other type fails with
 * ClassCastException before any lookup happens.
 */
public final class GraphqlServiceConfigMapValue<K,V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Stored unboxed as a long, so it has no null state of its own; whether it counts as present
     * is carried only by the flag below.
     */
    long maxQueryDepth;
    /**
     * Set by put and cleared by remove; get, containsKey, size, entrySet, values and getKeys all
     * test it before exposing maxQueryDepth.
     */
    boolean $maxQueryDepth$isPresent;
    ArrayValue auth;
    boolean $auth$isPresent;
    FPValue contextInit;
    MapValue cors;
    boolean $cors$isPresent;
    MapValue graphiql;
    BString schemaString;
    /**
     * Held as a plain Object and stored by put without a cast, unlike the map-typed fields, which
     * are cast to MapValueImpl.
     */
    Object interceptors;
    /**
     * Primitive booleans read as false until a value is put, and remove rejects them, so they are
     * always part of the map.
     */
    boolean introspection;
    boolean validation;
    MapValue cacheConfig;
    boolean $cacheConfig$isPresent;
    Object fieldCacheConfig;
    MapValue queryComplexityConfig;
    boolean $queryComplexityConfig$isPresent;
    MapValue documentCacheConfig;
    boolean $documentCacheConfig$isPresent;
    /**
     * Has no isPresent flag: it is always reported as present, holding null until a value is put.
     */
    MapValue keepAlive;

    @Override
    public V get(Object key) {
        String fieldName = ((BString) key).getValue();
        return (V) get(fieldName, key);
    }

    /**
     * Optional fields return null when their flag is false, whatever the Java field still holds,
     * so a maxQueryDepth left behind by remove stays hidden. Always-present fields are returned
     * directly, with primitives boxed. Unknown names go to the inherited map.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "maxQueryDepth":
                if (!$maxQueryDepth$isPresent) {
                    return null;
                }
                return maxQueryDepth;
            case "auth":
                if (!$auth$isPresent) {
                    return null;
                }
                return auth;
            case "contextInit":
                return contextInit;
            case "cors":
                if (!$cors$isPresent) {
                    return null;
                }
                return cors;
            case "graphiql":
                return graphiql;
            case "schemaString":
                return schemaString;
            case "interceptors":
                return interceptors;
            case "introspection":
                return introspection;
            case "validation":
                return validation;
            case "cacheConfig":
                if (!$cacheConfig$isPresent) {
                    return null;
                }
                return cacheConfig;
            case "fieldCacheConfig":
                return fieldCacheConfig;
            case "queryComplexityConfig":
                if (!$queryComplexityConfig$isPresent) {
                    return null;
                }
                return queryComplexityConfig;
            case "documentCacheConfig":
                if (!$documentCacheConfig$isPresent) {
                    return null;
                }
                return documentCacheConfig;
            case "keepAlive":
                return keepAlive;
            default:
                // Names outside the declared fields are looked up in the superclass storage using
                // the original BString key, not the extracted string.
                return super.get(key);
        }
    }

    /**
     * The two boolean fields are read straight from their primitives, skipping the presence logic.
     * Any other key is fetched through get and cast, so a non-Boolean value stored under it raises
     * ClassCastException.
     */
    public Boolean getBooleanValue(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "introspection":
                return introspection;
            case "validation":
                return validation;
            default:
                return (Boolean) this.get(key);
        }
    }

    @Override
    public BString getStringValue(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "schemaString":
                return schemaString;
            default:
                return (BString) this.get(key);
        }
    }

    @Override
    public boolean getUnboxedBooleanValue(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "introspection":
                return introspection;
            case "validation":
                return validation;
            default:
                return (Boolean) this.get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        String fieldName = ((BString) key).getValue();
        return (V) putValue(fieldName, key, value);
    }

    /**
     * Writes a declared field, marks optional ones present and returns what the Java field held
     * before, without checking the flag. Example: the first put of maxQueryDepth on a new value
     * returns 0L, because the long starts at 0; a first put of auth returns null.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "maxQueryDepth":
                // The old primitive is boxed before the field is overwritten so that it can be
                // returned.
                Long originalMaxQueryDepthVal =  (Long) maxQueryDepth;
                // Converted with TypeChecker.anyToInt instead of a direct cast, because the target
                // is a primitive long.
                this.maxQueryDepth = TypeChecker.anyToInt(value);
                this.$maxQueryDepth$isPresent = true;
                return originalMaxQueryDepthVal;
            case "auth":
                ArrayValue originalAuthVal =  auth;
                this.auth = (ArrayValue) value;
                this.$auth$isPresent = true;
                return originalAuthVal;
            case "contextInit":
                FPValue originalContextInitVal =  contextInit;
                this.contextInit = (FPValue) value;
                return originalContextInitVal;
            case "cors":
                MapValue originalCorsVal =  cors;
                // The incoming value must be a MapValueImpl; any other MapValue implementation
                // fails this cast.
                this.cors = (MapValueImpl) value;
                this.$cors$isPresent = true;
                return originalCorsVal;
            case "graphiql":
                MapValue originalGraphiqlVal =  graphiql;
                this.graphiql = (MapValueImpl) value;
                return originalGraphiqlVal;
            case "schemaString":
                BString originalSchemaStringVal =  schemaString;
                this.schemaString = (BString) value;
                return originalSchemaStringVal;
            case "interceptors":
                Object originalInterceptorsVal =  interceptors;
                this.interceptors = value;
                return originalInterceptorsVal;
            case "introspection":
                Boolean originalIntrospectionVal =  introspection;
                // Cast to Boolean and then unboxed into the primitive, so null input throws
                // NullPointerException here.
                this.introspection = (Boolean) value;
                return originalIntrospectionVal;
            case "validation":
                Boolean originalValidationVal =  validation;
                this.validation = (Boolean) value;
                return originalValidationVal;
            case "cacheConfig":
                MapValue originalCacheConfigVal =  cacheConfig;
                this.cacheConfig = (MapValueImpl) value;
                this.$cacheConfig$isPresent = true;
                return originalCacheConfigVal;
            case "fieldCacheConfig":
                Object originalFieldCacheConfigVal =  fieldCacheConfig;
                this.fieldCacheConfig = value;
                return originalFieldCacheConfigVal;
            case "queryComplexityConfig":
                MapValue originalQueryComplexityConfigVal =  queryComplexityConfig;
                this.queryComplexityConfig = (MapValueImpl) value;
                this.$queryComplexityConfig$isPresent = true;
                return originalQueryComplexityConfigVal;
            case "documentCacheConfig":
                MapValue originalDocumentCacheConfigVal =  documentCacheConfig;
                this.documentCacheConfig = (MapValueImpl) value;
                this.$documentCacheConfig$isPresent = true;
                return originalDocumentCacheConfigVal;
            case "keepAlive":
                MapValue originalKeepAliveVal =  keepAlive;
                this.keepAlive = (MapValueImpl) value;
                // Since the field is not optional, no need set a boolean to validate isPresent
                return originalKeepAliveVal;
            // The empty default leaves the switch, so unknown keys reach the superclass put below.
            default:
        }
        // Reached only for names that are not declared fields, since every case above returns.
        return super.putValue((K) key, (V) value);
    }


    @Override
    public Set<Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so the declared fields come out ahead of the
        // superclass entries.
        LinkedHashSet<Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        super.entrySet().forEach(entrySet::add);
        return entrySet;
    }


    /**
     * Adds one SimpleEntry per declared field in declaration order, skipping optional fields whose
     * flag is false. Keys are new BStrings made by StringUtils.fromString.
     */
    private void addEntry(LinkedHashSet entrySet) {
        if ($maxQueryDepth$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("maxQueryDepth"), maxQueryDepth));
        }
        if ($auth$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("auth"), auth));
        }
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("contextInit"), contextInit));
        if ($cors$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("cors"), cors));
        }
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("graphiql"), graphiql));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("schemaString"), schemaString));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("interceptors"), interceptors));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("introspection"), introspection));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("validation"), validation));
        if ($cacheConfig$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("cacheConfig"), cacheConfig));
        }
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("fieldCacheConfig"), fieldCacheConfig));
        if ($queryComplexityConfig$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("queryComplexityConfig"), queryComplexityConfig));
        }
        if ($documentCacheConfig$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("documentCacheConfig"), documentCacheConfig));
        }
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("keepAlive"), keepAlive));
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = ((BString) key).getValue();
        return containsKey(fieldName, key);
    }

    /**
     * Optional fields answer from their flag. The eight always-present fields answer true even
     * when their value is null. Other names are checked in the superclass storage.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "maxQueryDepth":
                return $maxQueryDepth$isPresent;
            case "auth":
                return $auth$isPresent;
            case "contextInit":
                return true;
            case "cors":
                return $cors$isPresent;
            case "graphiql":
                return true;
            case "schemaString":
                return true;
            case "interceptors":
                return true;
            case "introspection":
                return true;
            case "validation":
                return true;
            case "cacheConfig":
                return $cacheConfig$isPresent;
            case "fieldCacheConfig":
                return true;
            case "queryComplexityConfig":
                return $queryComplexityConfig$isPresent;
            case "documentCacheConfig":
                return $documentCacheConfig$isPresent;
            case "keepAlive":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        // An ArrayList keeps duplicates, so equal values held by different fields each appear once
        // per field.
        ArrayList values = new ArrayList<>();
        values(values);
        super.values().forEach((val) -> {
            values.add(val);
        });
        return values;
    }

    /**
     * Uses the same order and skipping rule as addEntry, so values() lines up position by position
     * with entrySet() and getKeys().
     */
    private void values(Collection values) {
        if ($maxQueryDepth$isPresent) {
            values.add(maxQueryDepth);
        }
        if ($auth$isPresent) {
            values.add(auth);
        }
        values.add(contextInit);
        if ($cors$isPresent) {
            values.add(cors);
        }
        values.add(graphiql);
        values.add(schemaString);
        values.add(interceptors);
        values.add(introspection);
        values.add(validation);
        if ($cacheConfig$isPresent) {
            values.add(cacheConfig);
        }
        values.add(fieldCacheConfig);
        if ($queryComplexityConfig$isPresent) {
            values.add(queryComplexityConfig);
        }
        if ($documentCacheConfig$isPresent) {
            values.add(documentCacheConfig);
        }
        values.add(keepAlive);
    }

    @Override
    public int size() {
        // Counts the superclass entries, adds one for each optional field whose flag is set, then
        // adds the fixed fields. Example: with auth and cors set and no extra keys, 0 + 2 + 8 =
        // 10.
        int originalValsLength = super.size();
        if ($maxQueryDepth$isPresent) {
            originalValsLength++;
        }
        if ($auth$isPresent) {
            originalValsLength++;
        }
        if ($cors$isPresent) {
            originalValsLength++;
        }
        if ($cacheConfig$isPresent) {
            originalValsLength++;
        }
        if ($queryComplexityConfig$isPresent) {
            originalValsLength++;
        }
        if ($documentCacheConfig$isPresent) {
            originalValsLength++;
        }
        // the eight non-optional fields are always present
        originalValsLength = originalValsLength + 8;

        return originalValsLength;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The superclass freeze check runs before the switch, so any exception it raises leaves
        // every field and flag untouched.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * Optional fields lose their flag and the previous value is returned. All of them except
     * maxQueryDepth also have their field set to null. Always-present fields throw
     * UnsupportedOperationException, and other names are removed from the superclass storage.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "maxQueryDepth":
                // Only the flag is cleared; the long stays in the field, and get hides it because
                // the flag is now false.
                this.$maxQueryDepth$isPresent = false;
                return maxQueryDepth;
            case "auth":
                this.$auth$isPresent = false;
                ArrayValue originalAuthVal =  auth;
                this.auth = null;
                return originalAuthVal;
            case "contextInit":
                throw new UnsupportedOperationException();
            case "cors":
                this.$cors$isPresent = false;
                MapValue originalCorsVal =  cors;
                this.cors = null;
                return originalCorsVal;
            case "graphiql":
                throw new UnsupportedOperationException();
            case "schemaString":
                throw new UnsupportedOperationException();
            case "interceptors":
                throw new UnsupportedOperationException();
            case "introspection":
                throw new UnsupportedOperationException();
            case "validation":
                throw new UnsupportedOperationException();
            case "cacheConfig":
                this.$cacheConfig$isPresent = false;
                MapValue originalCacheConfigVal =  cacheConfig;
                this.cacheConfig = null;
                return originalCacheConfigVal;
            case "fieldCacheConfig":
                throw new UnsupportedOperationException();
            case "queryComplexityConfig":
                this.$queryComplexityConfig$isPresent = false;
                MapValue originalQueryComplexityConfigVal =  queryComplexityConfig;
                this.queryComplexityConfig = null;
                return originalQueryComplexityConfigVal;
            case "documentCacheConfig":
                this.$documentCacheConfig$isPresent = false;
                MapValue originalDocumentCacheConfigVal =  documentCacheConfig;
                this.documentCacheConfig = null;
                return originalDocumentCacheConfigVal;
            case "keepAlive":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    /**
     * Declared keys come first, then the superclass keys. The set drops any repeat, and the array
     * is typed as BString[] to match the keys added.
     */
    public K[] getKeys() {
        LinkedHashSet<K> keySet = new LinkedHashSet<>();
        getKeys(keySet);
        super.keySet().forEach(keySet::add);
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(LinkedHashSet keySet) {
        if ($maxQueryDepth$isPresent) {
            keySet.add((K) StringUtils.fromString("maxQueryDepth"));
        }
        if ($auth$isPresent) {
            keySet.add((K) StringUtils.fromString("auth"));
        }
        keySet.add((K) StringUtils.fromString("contextInit"));
        if ($cors$isPresent) {
            keySet.add((K) StringUtils.fromString("cors"));
        }
        keySet.add((K) StringUtils.fromString("graphiql"));
        keySet.add((K) StringUtils.fromString("schemaString"));
        keySet.add((K) StringUtils.fromString("interceptors"));
        keySet.add((K) StringUtils.fromString("introspection"));
        keySet.add((K) StringUtils.fromString("validation"));
        if ($cacheConfig$isPresent) {
            keySet.add((K) StringUtils.fromString("cacheConfig"));
        }
        keySet.add((K) StringUtils.fromString("fieldCacheConfig"));
        if ($queryComplexityConfig$isPresent) {
            keySet.add((K) StringUtils.fromString("queryComplexityConfig"));
        }
        if ($documentCacheConfig$isPresent) {
            keySet.add((K) StringUtils.fromString("documentCacheConfig"));
        }
        keySet.add((K) StringUtils.fromString("keepAlive"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }


    /**
     * Both constructors pass the type to MapValueImpl. The declared fields start at their Java
     * defaults, and every optional flag starts false.
     */
    public GraphqlServiceConfigMapValue(TypedescValue type){
        super(type);
    }

    public GraphqlServiceConfigMapValue(Type type){
        super(type);
    }

}
