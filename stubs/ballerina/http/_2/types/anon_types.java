// Stand-in for the http module's table of anonymous types, which other modules look up by hash and shape text.
package ballerina.http._2.types;

import ballerina.http._2.types.record_types.$anonType$certValidation$ClientSecureSocket$_0;
import ballerina.http._2.types.record_types.$anonType$certValidation$ListenerSecureSocket$_0;
import ballerina.http._2.types.record_types.$anonType$mutualSsl$ListenerSecureSocket$_0;
import ballerina.http._2.types.record_types.$anonType$protocol$ClientSecureSocket$_0;
import ballerina.http._2.types.record_types.$anonType$protocol$ListenerSecureSocket$_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ValueCreator;

/**
 * The http module's value creator, registered by its configuration step. Two anonymous types can share a hash when
 * their shapes are equal (the protocol and certValidation records of the listener and the client secure sockets), so
 * the type is told by the type name in the shape text.
 */
public class anon_types extends ValueCreator {

    @Override
    public Type getAnonType(int hash, String shape) {
        switch (typeName(shape)) {
            case "$anonType$mutualSsl$ListenerSecureSocket$_0":
                return $anonType$mutualSsl$ListenerSecureSocket$_0.get();
            case "$anonType$protocol$ListenerSecureSocket$_0":
                return $anonType$protocol$ListenerSecureSocket$_0.get();
            case "$anonType$protocol$ClientSecureSocket$_0":
                return $anonType$protocol$ClientSecureSocket$_0.get();
            case "$anonType$certValidation$ListenerSecureSocket$_0":
                return $anonType$certValidation$ListenerSecureSocket$_0.get();
            case "$anonType$certValidation$ClientSecureSocket$_0":
                return $anonType$certValidation$ClientSecureSocket$_0.get();
            default:
                throw new ErrorValue(StringUtils.fromString("no anonymous type in ballerina/http:2 for hash " + hash
                        + ": " + shape));
        }
    }

    /** The text between "TypeName: " and the next comma ("" when the shape text has none). */
    private static String typeName(String shape) {
        int start = shape == null ? -1 : shape.indexOf("TypeName: ");
        if (start < 0) {
            return "";
        }
        start += "TypeName: ".length();
        int end = shape.indexOf(',', start);
        return (end < 0 ? shape.substring(start) : shape.substring(start, end)).trim();
    }
}
