// Stand-in for the lang.map module's functions that graphql calls.
package ballerina.lang_0046map._0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class map {

    /** The member with the key; a missing key is a panic. */
    public static Object get(Strand strand, MapValueImpl<?, ?> mapping, BString key) {
        if (!mapping.containsKey(key)) {
            throw new ErrorValue(StringUtils.fromString("key '" + key.getValue() + "' not found"));
        }
        return mapping.get(key);
    }

    public static boolean hasKey(Strand strand, MapValueImpl<?, ?> mapping, BString key) {
        return mapping.containsKey(key);
    }
}
