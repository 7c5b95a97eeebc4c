/*
 * Adapters that let the runtime call default-parameter functions of listener_utils through one
 * Object[] argument array. Each unpacks args by position, casts each element, and forwards the
 * call, returning its result unchanged.
 */
package ballerina.graphql._1.lambdas;

import ballerina.graphql._1.listener_utils;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Element 0 is always the strand; the rest follow the target's parameter order, so a wrong element
 * type fails with ClassCastException.
 */
public class $38listener_utils {

    private $38listener_utils() {}

    public static Object $getHtmlContentFromResources_subscriptionUrl$lambda0$(Object[] args) {
        return listener_utils.$getHtmlContentFromResources_subscriptionUrl((Strand) args[0], (BString) args[1]);
    }

    public static Object $getGraphiqlService_subscriptionUrl$lambda1$(Object[] args) {
        return listener_utils.$getGraphiqlService_subscriptionUrl((Strand) args[0], (MapValueImpl) args[1], (BString) args[2]);
    }

    public static Object $createResponse_statusCode$lambda2$(Object[] args) {
        // args[1] is forwarded uncast, so any value type passes through.
        return listener_utils.$createResponse_statusCode((Strand) args[0], args[1]);
    }

    public static Object $getResponseFromQuery_fileInfo$lambda3$(Object[] args) {
        // Six elements are read here; a shorter array throws ArrayIndexOutOfBoundsException.
        return listener_utils.$getResponseFromQuery_fileInfo((Strand) args[0], (BObject) args[1], (BString) args[2], args[3], args[4], (BObject) args[5]);
    }

    public static Object $getResponseFromJsonPayload_fileInfo$lambda4$(Object[] args) {
        return listener_utils.$getResponseFromJsonPayload_fileInfo((Strand) args[0], (BObject) args[1], (BObject) args[2], (BObject) args[3]);
    }
}
