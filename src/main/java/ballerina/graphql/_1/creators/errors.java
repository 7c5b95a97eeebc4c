/*
 * Builds Ballerina error values for this module from a type-id string, a message, an optional
 * cause and a detail map. createErrorValue hands off to createErrorValue0, which matches the id
 * against a fixed set of names. For a match it fetches that error type's descriptor and wraps the
 * arguments in a new ErrorValue. An id with no matching case is not reported through the return
 * value; it raises a thrown error instead.
 */
package ballerina.graphql._1.creators;

import ballerina.graphql._1.constants.type_ref_types.$anonType$HttpError$_1;
import ballerina.graphql._1.constants.type_ref_types.$anonType$InvalidDocumentError$_1;
import ballerina.graphql._1.constants.type_ref_types.$anonType$PayloadBindingError$_1;
import ballerina.graphql._1.constants.type_ref_types.$anonType$ServerError$_1;
import ballerina.graphql._1.constants.type_ref_types.$anonType$SubscriptionError$_1;
import ballerina.graphql._1.constants.type_ref_types.AuthnError;
import ballerina.graphql._1.constants.type_ref_types.AuthzError;
import ballerina.graphql._1.constants.type_ref_types.ClientError;
import ballerina.graphql._1.constants.type_ref_types.HttpError;
import ballerina.graphql._1.constants.type_ref_types.InvalidDocumentError;
import ballerina.graphql._1.constants.type_ref_types.PayloadBindingError;
import ballerina.graphql._1.constants.type_ref_types.RequestError;
import ballerina.graphql._1.constants.type_ref_types.ServerError;
import ballerina.graphql._1.constants.type_ref_types.ServerSubscriptionError;
import ballerina.graphql._1.constants.type_ref_types.SubscriptionError;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Error creator class.
 */
public class errors {
    /**
     * Public entry point that forwards its arguments unchanged, so it accepts the same ids and
     * fails in the same way as createErrorValue0.
     */
    public static BError createErrorValue(String typeId, BString message, BError cause, Object detail) {
        return createErrorValue0(typeId, message, cause, detail);
    }
       
    /**
     * The id must match a case label exactly, including case; a null id makes the String switch
     * throw NullPointerException before any case is tried. The detail argument is cast to
     * BMap<BString, Object>, so a non-map object fails with ClassCastException, while null passes
     * the cast as null.
     */
    public static BError createErrorValue0(String typeId, BString message, BError cause, Object detail) {
        switch (typeId) {
            case "HttpError":
                // The descriptor is fetched through get() each time an error is created, not
                // cached here, so every call receives whatever instance that type class currently
                // returns.
                return new ErrorValue(HttpError.get(), message, cause, (BMap<BString, Object>) detail);
            case "$anonIntersectionErrorType$_0":
                return new ErrorValue(PredefinedTypes.TYPE_NULL, message, cause, (BMap<BString, Object>) detail);
            case "$anonIntersectionErrorType$_1":
                return new ErrorValue(PredefinedTypes.TYPE_NULL, message, cause, (BMap<BString, Object>) detail);
            case "$anonIntersectionErrorType$_2":
                return new ErrorValue(PredefinedTypes.TYPE_NULL, message, cause, (BMap<BString, Object>) detail);
            case "$anonIntersectionErrorType$_3":
                return new ErrorValue(PredefinedTypes.TYPE_NULL, message, cause, (BMap<BString, Object>) detail);
            case "$anonIntersectionErrorType$_4":
                return new ErrorValue(PredefinedTypes.TYPE_NULL, message, cause, (BMap<BString, Object>) detail);
            case "PayloadBindingError":
                return new ErrorValue(PayloadBindingError.get(), message, cause, (BMap<BString, Object>) detail);
            case "$anonType$ServerError$_1":
                return new ErrorValue($anonType$ServerError$_1.get(), message, cause, (BMap<BString, Object>) detail);
            case "$anonType$SubscriptionError$_1":
                return new ErrorValue($anonType$SubscriptionError$_1.get(), message, cause,
                        (BMap<BString, Object>) detail);
            case "$anonType$InvalidDocumentError$_1":
                return new ErrorValue($anonType$InvalidDocumentError$_1.get(), message, cause,
                        (BMap<BString, Object>) detail);
            // Fully qualified so the name is not read as java.lang.Error, which every Java file
            // imports implicitly.
            case "Error":
                return new ErrorValue(ballerina.graphql._1.constants.type_ref_types.Error.get(), message, cause,
                        (BMap<BString, Object>) detail);
            case "AuthnError":
                return new ErrorValue(AuthnError.get(), message, cause, (BMap<BString, Object>) detail);
            case "AuthzError":
                return new ErrorValue(AuthzError.get(), message, cause, (BMap<BString, Object>) detail);
            case "SubscriptionError":
                return new ErrorValue(SubscriptionError.get(), message, cause, (BMap<BString, Object>) detail);
            case "ServerError":
                return new ErrorValue(ServerError.get(), message, cause, (BMap<BString, Object>) detail);
            case "RequestError":
                return new ErrorValue(RequestError.get(), message, cause, (BMap<BString, Object>) detail);
            case "ClientError":
                return new ErrorValue(ClientError.get(), message, cause, (BMap<BString, Object>) detail);
            case "ServerSubscriptionError":
                return new ErrorValue(ServerSubscriptionError.get(), message, cause, (BMap<BString, Object>) detail);
            case "InvalidDocumentError":
                return new ErrorValue(InvalidDocumentError.get(), message, cause, (BMap<BString, Object>) detail);
            case "$anonType$PayloadBindingError$_1":
                return new ErrorValue($anonType$PayloadBindingError$_1.get(), message, cause,
                        (BMap<BString, Object>) detail);
            case "$anonType$HttpError$_1":
                return new ErrorValue($anonType$HttpError$_1.get(), message, cause, (BMap<BString, Object>) detail);
        }
        // Reached only when no case matched. The problem is thrown as a Ballerina error rather
        // than returned, so callers must catch it. For example, typeId "Foo" throws an error whose
        // message is "No such error: Foo".
        throw new ErrorValue(StringUtils.fromString("No such error: " + typeId));
    }
}
