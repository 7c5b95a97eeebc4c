/*
 * Forwards a five-element Object array to engine_utils.$getFieldObject_fieldValue. Elements 0, 1,
 * 3 and 4 are cast to Strand, BObject, MapValueImpl and BObject, while element 2 passes through as
 * Object.
 */
package ballerina.graphql._1.lambdas;

import ballerina.graphql._1.engine_utils;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class EngineUtilsLambdas {

    private EngineUtilsLambdas() {}

    public static Object getFieldObjectFieldValue(Object[] args) {
        return engine_utils.$getFieldObject_fieldValue((Strand) args[0], (BObject) args[1], args[2], (MapValueImpl) args[3], (BObject) args[4]);
    }
}
