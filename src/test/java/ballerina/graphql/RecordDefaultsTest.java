package ballerina.graphql;

import ballerina.graphql._1.typedescs.ServerCacheConfigTypedesc;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * A service's cache config is built from its typedesc: the fields the user leaves out get the
 * module's defaults (enabled, 60 s, 120 entries), the ones given keep their value.
 */
class RecordDefaultsTest {

    @Test
    void serverCacheConfigFillsTheFieldsLeftOut() {
        // Only maxAge is given, so enabled and maxSize are left out and must take the module
        // defaults.
        MapValueImpl<?, ?> config = (MapValueImpl<?, ?>) ServerCacheConfigTypedesc.instance.instantiate(
                new BMapInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                        StringUtils.fromString("maxAge"), new DecimalValue("10"))});

        assertEquals(true, config.get(StringUtils.fromString("enabled")));
        assertEquals(new DecimalValue("10"), config.get(StringUtils.fromString("maxAge")));
        // maxSize is an int field, so its default comes back as a Java long (120L), not an
        // Integer.
        assertEquals(120L, config.get(StringUtils.fromString("maxSize")));
    }
}
