// Stand-in for the language runtime's per-module value creators, looked up by the module's org, name and major version;
// other modules ask them for their anonymous types.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.scheduling.Strand;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ValueCreator {

    private static final Map<String, ValueCreator> CREATORS = new ConcurrentHashMap<>();

    protected ValueCreator() {
    }

    protected ValueCreator(BalRuntime runtime) {
    }

    public static void addValueCreator(String org, String name, String majorVersion, boolean testPkg,
                                       ValueCreator creator) {
        CREATORS.put(key(org, name, majorVersion), creator);
    }

    public static String getLookupKey(Module module) {
        String version = module.getVersion();
        return key(module.getOrg(), module.getName(), version.contains(".") ? version.substring(0,
                version.indexOf('.')) : version);
    }

    public static ValueCreator getValueCreator(String key) {
        ValueCreator creator = CREATORS.get(key);
        if (creator == null) {
            throw new ErrorValue(StringUtils.fromString("no value creator for module " + key));
        }
        return creator;
    }

    private static String key(String org, String name, String majorVersion) {
        return org + "/" + name + "/" + majorVersion;
    }

    /** A new, empty record value of the module's class for the record type with the given name. */
    public MapValue<String, Object> createRecordValue(String typeName) {
        throw new ErrorValue(StringUtils.fromString("No such record: " + typeName));
    }

    /** A new object of the module's class with the given name, initialised with the arguments. */
    public BObject createObjectValue(String objectName, Strand strand, Object[] args) {
        throw new ErrorValue(StringUtils.fromString("No such object: " + objectName));
    }

    /** The anonymous type of this module with the given shape hash and description. */
    public abstract Type getAnonType(int hash, String shape);
}
