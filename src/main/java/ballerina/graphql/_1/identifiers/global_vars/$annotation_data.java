/*
 * Holds one shared map whose values may be of any type. The map starts empty and is created
 * through a typedesc, so it carries its runtime map type.
 */
package ballerina.graphql._1.identifiers.global_vars;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $annotation_data {
    /**
     * Passing zero initial entries gives an empty map. The entry array goes through an Object cast
     * to match instantiate's parameter type, and the result is cast back to MapValue.
     */
    public static MapValue annotationDataMap = (MapValue) ((TypedescValue) new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false))).instantiate((BInitialValueEntry[]) (Object) new BMapInitialValueEntry[0]);

    private $annotation_data () {
    }
}
