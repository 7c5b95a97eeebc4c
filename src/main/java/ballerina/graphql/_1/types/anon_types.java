/*
 * Resolves an integer key to one of the module's runtime Type descriptors, covering the record,
 * union, error, object and constant-reference types imported from the sibling packages. The public
 * entry point passes the key to the first of two private lookup methods. That method's default
 * branch sends any key it does not match to the second method, and the second throws a Ballerina
 * error when nothing matches there either. Every matching branch returns the result of the
 * imported class's static get() call, so this class holds no state of its own. The name argument
 * travels with the key only so that the final error can report it.
 */
package ballerina.graphql._1.types;

import ballerina.graphql._1.types.error_types.$anonIntersectionErrorType$_0;
import ballerina.graphql._1.types.error_types.$anonIntersectionErrorType$_1;
import ballerina.graphql._1.types.error_types.$anonIntersectionErrorType$_2;
import ballerina.graphql._1.types.error_types.$anonIntersectionErrorType$_3;
import ballerina.graphql._1.types.error_types.$anonIntersectionErrorType$_4;
import ballerina.graphql._1.types.error_types.$anonType$HttpError$_1;
import ballerina.graphql._1.types.error_types.$anonType$InvalidDocumentError$_1;
import ballerina.graphql._1.types.error_types.$anonType$PayloadBindingError$_1;
import ballerina.graphql._1.types.error_types.$anonType$ServerError$_1;
import ballerina.graphql._1.types.object_types.ObjectType11;
import ballerina.graphql._1.types.object_types.$anonType$serviceObj$getFieldInterceptors$_0;
import ballerina.graphql._1.types.object_types.ValueSetObjectType;
import ballerina.graphql._1.types.record_types.DocumentCacheConfigRecordType;
import ballerina.graphql._1.types.record_types.HttpErrorRecordType;
import ballerina.graphql._1.types.record_types.InvalidDocumentErrorRecordType;
import ballerina.graphql._1.types.record_types.PayloadBindingErrorRecordType;
import ballerina.graphql._1.types.record_types.QueryComplexityConfigRecordType;
import ballerina.graphql._1.types.record_types.ServerCacheConfigRecordType;
import ballerina.graphql._1.types.record_types.ServerErrorRecordType;
import ballerina.graphql._1.types.record_types.ServerSubscriptionErrorDetail;
import ballerina.graphql._1.types.record_types.$anonType$payload$Subscribe$_0;
import ballerina.graphql._1.types.record_types.$anonType$query$_0;
import ballerina.graphql._1.types.record_types.$anonType$return$next$_0;
import ballerina.graphql._1.types.record_types.$anonType$return$next$_1;
import ballerina.graphql._1.types.record_types.ReadonlyDocumentCacheConfigRecordType;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058$anonType$QueryComplexityConfig$_0___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058$anonType$ServerCacheConfig$_0___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058$anonType$ServerSubscriptionError$_0___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047jwt_00582_0058$anonType$jwksConfig$ValidatorSignatureConfig$_0___readonly_;
import ballerina.graphql._1.types.record_types._ballerina_0047jwt_00582_0058$anonType$trustStoreConfig$ValidatorSignatureConfig$_0___readonly_;
import ballerina.graphql._1.constants.type_ref_types.ArgumentDefinitionTypeRef;
import ballerina.graphql._1.constants.type_ref_types.AuthSchemeBasicTypeRef;
import ballerina.graphql._1.constants.type_ref_types.AuthSchemeBearerTypeRef;
import ballerina.graphql._1.constants.type_ref_types.BooleanTypeRef;
import ballerina.graphql._1.constants.type_ref_types.ClientAlreadyClosedMessageTypeRef;
import ballerina.graphql._1.constants.type_ref_types.CompressionAlwaysTypeRef;
import ballerina.graphql._1.constants.type_ref_types.CompressionAutoTypeRef;
import ballerina.graphql._1.constants.type_ref_types.CompressionNeverTypeRef;
import ballerina.graphql._1.constants.type_ref_types.ConnectionDroppedMessageTypeRef;
import ballerina.graphql._1.constants.type_ref_types.ContentEncodingTypeRef;
import ballerina.graphql._1.constants.type_ref_types.$anonType$CONTENT_TYPE_GQL$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$CONTENT_TYPE_JSON$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$CONTENT_TYPE_MULTIPART_FORM_DATA$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$CONTENT_TYPE_TEXT_HTML$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$DATA_FIELD$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$DECIMAL$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$DEFAULT_IDLE_READ_TIMEOUT$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$DEFAULT_PREFETCH_METHOD_NAME_PREFIX$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$ENUM$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$ENUM_VALUE$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$ERRORS_FIELD$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$FIELD$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$FIELD_DEFINITION$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$FLOAT$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$FRAGMENT_DEFINITION$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$FRAGMENT_SPREAD$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$GRACEFUL_CLOSE_TIMEOUT$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$GRAPHQL_ERRORS$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$GRAPHQL_EXECUTION_ERROR$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$GRAPHQL_FIELD_NAME$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$GRAPHQL_OPERATION_NAME$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$GRAPHQL_OPERATION_TYPE$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$GRAPHQL_PARSING_ERROR$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$GRAPHQL_TRANSPORT_WS$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$GRAPHQL_VALIDATION_ERROR$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$GRPAHQL_ANONYMOUS_OPERATION$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$HANDSHAKE_TIMED_OUT_MESSAGE$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$HTTPS_SCHEME_PREFIX$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$HTTP_HOST_HEADER$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$HTTP_SCHEME_PREFIX$_0;
import ballerina.graphql._1.constants.type_ref_types.IncludeRef;
import ballerina.graphql._1.constants.type_ref_types.IncludeDeprecatedArgumentRef;
import ballerina.graphql._1.constants.type_ref_types.InlineFragmentRef;
import ballerina.graphql._1.constants.type_ref_types.InputFieldDefinitionRef;
import ballerina.graphql._1.constants.type_ref_types.InputObjectRef;
import ballerina.graphql._1.constants.type_ref_types.IntRef;
import ballerina.graphql._1.constants.type_ref_types.InterfaceRef;
import ballerina.graphql._1.constants.type_ref_types.InvalidDocumentMessageRef;
import ballerina.graphql._1.constants.type_ref_types.InvalidKeepAliveConfigMessageRef;
import ballerina.graphql._1.constants.type_ref_types.InvalidReconnectConfigMessageTypeRef;
import ballerina.graphql._1.constants.type_ref_types.InvalidSubscriptionMessageTypeRef;
import ballerina.graphql._1.constants.type_ref_types.IsDeprecatedFieldTypeRef;
import ballerina.graphql._1.constants.type_ref_types.KeepAliveMaxMissedProbesTypeRef;
import ballerina.graphql._1.constants.type_ref_types.KeepAliveTimeoutMessageTypeRef;
import ballerina.graphql._1.constants.type_ref_types.KeyArgumentTypeRef;
import ballerina.graphql._1.constants.type_ref_types.ListTypeRef;
import ballerina.graphql._1.constants.type_ref_types.LocalhostTypeRef;
import ballerina.graphql._1.constants.type_ref_types.MultipartMapTypeRef;
import ballerina.graphql._1.types.union_types.$anonType$MULTIPART_OPERATIONS$_0;
import ballerina.graphql._1.types.union_types.$anonType$MULTIPLE_OPERATIONS_MESSAGE$_0;
import ballerina.graphql._1.types.union_types.$anonType$MUTATION$_0;
import ballerina.graphql._1.types.union_types.$anonType$MUTATION_TYPE_NAME$_0;
import ballerina.graphql._1.types.union_types.$anonType$NAME_ARGUMENT$_0;
import ballerina.graphql._1.types.union_types.$anonType$NON_NULL$_0;
import ballerina.graphql._1.types.union_types.$anonType$OBJECT$_0;
import ballerina.graphql._1.types.union_types.$anonType$OPERATION_EXECUTION$_0;
import ballerina.graphql._1.types.union_types.$anonType$OPERATION_TYPE$_0;
import ballerina.graphql._1.types.union_types.$anonType$OPERATION_VALIDATION$_0;
import ballerina.graphql._1.types.union_types.$anonType$PARAM_OPERATION_NAME$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$PARAM_QUERY$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$PARAM_VARIABLES$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$PATH$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$QUERY$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$QUERY_TYPE_NAME$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$RECONNECTION_EXHAUSTED_MESSAGE$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$SCALAR$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$SCHEMA$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$SCHEMA_FIELD$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$SCHEMA_TYPE_NAME$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$SCHEME_SEPARATOR$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$SKIP$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$STRING$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$STRING_PLACEHOLDER$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$SUBSCRIPTION$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$SUBSCRIPTION_FIELD$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$SUBSCRIPTION_SERVER_ERROR_MESSAGE$_0;
import ballerina.graphql._1.constants.type_ref_types.$anonType$SUBSCRIPTION_TYPE_NAME$_0;
import ballerina.graphql._1.constants.type_ref_types.TypeFieldTypeRef;
import ballerina.graphql._1.constants.type_ref_types.TypeNameFieldTypeRef;
import ballerina.graphql._1.constants.type_ref_types.TypeTypeNameTypeRef;
import ballerina.graphql._1.constants.type_ref_types.DataBindingErrorTypeRef;
import ballerina.graphql._1.constants.type_ref_types.UnionTypeRef;
import ballerina.graphql._1.constants.type_ref_types.UploadTypeRef;
import ballerina.graphql._1.constants.type_ref_types.VariableDefinitionTypeRef;
import ballerina.graphql._1.constants.type_ref_types.WssSchemeTypeRef;
import ballerina.graphql._1.types.union_types.$anonType$WS_ACK$_0;
import ballerina.graphql._1.types.union_types.$anonType$WS_COMPLETE$_0;
import ballerina.graphql._1.types.union_types.$anonType$WS_ERROR$_0;
import ballerina.graphql._1.types.union_types.$anonType$WS_INIT$_0;
import ballerina.graphql._1.types.union_types.$anonType$WS_MESSAGE_ID_FIELD$_0;
import ballerina.graphql._1.types.union_types.$anonType$WS_MESSAGE_PAYLOAD_FIELD$_0;
import ballerina.graphql._1.types.union_types.$anonType$WS_MESSAGE_TYPE_FIELD$_0;
import ballerina.graphql._1.types.union_types.$anonType$WS_NEXT$_0;
import ballerina.graphql._1.types.union_types.$anonType$WS_PING$_0;
import ballerina.graphql._1.types.union_types.$anonType$WS_PONG$_0;
import ballerina.graphql._1.types.union_types.$anonType$WS_SCHEME_PREFIX$_0;
import ballerina.graphql._1.constants.type_ref_types.WsSubscribeTypeRef;
import ballerina.graphql._1.constants.type_ref_types.WsSubProtocolTypeRef;
import ballerina.graphql._1.constants.type_ref_types.DocumentCacheConfig;
import ballerina.graphql._1.constants.type_ref_types.QueryComplexityConfig;
import ballerina.graphql._1.constants.type_ref_types.ServerCacheConfig;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * This class provides access to anonymous types in the module.
 */
public class anon_types {

    /**
     * Returns the anonymous type for the given type hash.
     *
     * @param typeHash hash of the anonymous type's name.
     * @param typeName name of the anonymous type, used in the error message.
     * @return the matching anonymous type.
     */
    public static Type getAnonType(int typeHash, String typeName) {
        // Passes both arguments straight through; callers only ever enter through here, so the
        // split of the table across getAnonType0 and getAnonType1 stays hidden from them. Only
        // typeHash selects the result. typeName is never compared against anything, so a key found
        // in either switch returns its type whatever name is supplied. The name surfaces only in
        // the error raised for an unmatched key.
        return getAnonType0(typeHash, typeName);
    }

    /**
     * Covers the lower part of the key space, from -2123565629 up to 886091235, as 100 case labels
     * in ascending order, and forwards every other key to getAnonType1. A key is always tried here
     * first, so if a key were listed in both methods it would resolve here and its second entry
     * would never be reached.
     */
    private static Type getAnonType0(int typeHash, String typeName) {
        // Java requires each case constant in one switch to be distinct, so a duplicated key in
        // this method fails to compile rather than shadowing an entry. The label order does not
        // change which branch runs; keeping the labels ascending shows at a glance whether a new
        // key belongs in this method's range or the next one's.
        switch (typeHash) {
            // Example: getAnonType(-2123565629, anyName) enters getAnonType0, matches this first
            // label and returns $anonType$MULTIPLE_OPERATIONS_MESSAGE$_0.get(). It never reaches
            // the default branch and never reads the name.
            case -2123565629:
                return $anonType$MULTIPLE_OPERATIONS_MESSAGE$_0.get();
            case -2111021909:
                return $anonType$FIELD$_0.get();
            // Related configuration types are separate entries with separate keys: the readonly
            // QueryComplexityConfig type here, QueryComplexityConfig under -693235401 and
            // QueryComplexityConfigRecordType under 1214467718 in getAnonType1. Changing one of
            // these mappings leaves the others untouched.
            case -2104308090:
                return _ballerina_0047graphql_00581_0058$anonType$QueryComplexityConfig$_0___readonly_.get();
            case -2080247988:
                return InterfaceRef.get();
            case -2077425783:
                return $anonType$FLOAT$_0.get();
            // DocumentCacheConfigRecordType here, ReadonlyDocumentCacheConfigRecordType under
            // -1936627193 and DocumentCacheConfig under 1754701637 in getAnonType1 are three
            // distinct mappings. A caller gets whichever one its key names, and no fallback runs
            // between them.
            case -1996685849:
                return DocumentCacheConfigRecordType.get();
            case -1986818722:
                return $anonType$GRAPHQL_OPERATION_NAME$_0.get();
            case -1980559729:
                return $anonType$GRAPHQL_OPERATION_TYPE$_0.get();
            case -1945774491:
                return InvalidSubscriptionMessageTypeRef.get();
            case -1936627193:
                return ReadonlyDocumentCacheConfigRecordType.get();
            case -1885182631:
                return CompressionNeverTypeRef.get();
            // Object types are resolved the same way as records, unions and errors: the imported
            // class's get() supplies the Type, and nothing in this lookup depends on which kind of
            // type it is.
            case -1835019423:
                return ObjectType11.get();
            case -1830503706:
                return ClientAlreadyClosedMessageTypeRef.get();
            case -1818019197:
                return _ballerina_0047graphql_00581_0058$anonType$ServerCacheConfig$_0___readonly_.get();
            case -1815653918:
                return $anonType$OBJECT$_0.get();
            // Each branch returns a plain Type, so the caller must already know from the key which
            // concrete kind of type it asked for. This key yields $anonType$QUERY$_0, while the
            // neighbouring -1754474851 yields $anonType$QUERY_TYPE_NAME$_0.
            case -1785012579:
                return $anonType$QUERY$_0.get();
            case -1754474851:
                return $anonType$QUERY_TYPE_NAME$_0.get();
            case -1732083213:
                return $anonType$PARAM_OPERATION_NAME$_0.get();
            case -1725824220:
                return $anonType$OPERATION_TYPE$_0.get();
            case -1676844682:
                return UnionTypeRef.get();
            case -1664842694:
                return ContentEncodingTypeRef.get();
            case -1652717794:
                return $anonType$HANDSHAKE_TIMED_OUT_MESSAGE$_0.get();
            case -1636111907:
                return $anonType$GRAPHQL_TRANSPORT_WS$_0.get();
            case -1532738418:
                return KeepAliveTimeoutMessageTypeRef.get();
            case -1517761244:
                return $anonType$SUBSCRIPTION_TYPE_NAME$_0.get();
            case -1515444231:
                return $anonType$payload$Subscribe$_0.get();
            case -1512447368:
                return $anonType$GRPAHQL_ANONYMOUS_OPERATION$_0.get();
            case -1465326209:
                return _ballerina_0047jwt_00582_0058$anonType$trustStoreConfig$ValidatorSignatureConfig$_0___readonly_.get();
            case -1457823245:
                return $anonType$HTTP_SCHEME_PREFIX$_0.get();
            // The five $anonIntersectionErrorType$ classes are placed by key value, not by suffix.
            // _3 sits here, _2, _4 and _1 appear further down this method, and _0 appears only in
            // getAnonType1 under 1343004587. A new entry must therefore be placed by sorting on
            // its key.
            case -1297291372:
                return $anonIntersectionErrorType$_3.get();
            case -1256601368:
                return $anonType$OPERATION_VALIDATION$_0.get();
            case -1233647075:
                return IncludeRef.get();
            case -1184278211:
                return $anonType$WS_ERROR$_0.get();
            case -1091093712:
                return $anonType$STRING$_0.get();
            // Names that differ only in letter case, such as $anonType$query$_0 here and
            // $anonType$QUERY$_0 under -1785012579, are distinct entries with distinct keys. A
            // lookup reaches exactly one of them, depending on the key it passes.
            case -1089688369:
                return $anonType$query$_0.get();
            case -1079774703:
                return ServerSubscriptionErrorDetail.get();
            case -1061195892:
                return $anonType$GRAPHQL_PARSING_ERROR$_0.get();
            case -1057604334:
                return CompressionAlwaysTypeRef.get();
            case -1049268719:
                return _ballerina_0047graphql_00581_0058$anonType$ServerSubscriptionError$_0___readonly_.get();
            case -1010487939:
                return InvalidKeepAliveConfigMessageRef.get();
            case -974875022:
                return $anonIntersectionErrorType$_2.get();
            case -950947286:
                return IncludeDeprecatedArgumentRef.get();
            // This record type and the error type on the next label are separate entries with
            // neighbouring keys, -929718509 and -929631027. Each key maps to exactly one class, so
            // a key that is off by any amount reaches a different branch or the error, never this
            // one.
            case -929718509:
                return ServerErrorRecordType.get();
            case -929631027:
                return $anonType$ServerError$_1.get();
            case -899788198:
                return $anonType$CONTENT_TYPE_JSON$_0.get();
            case -838342019:
                return $anonType$PARAM_QUERY$_0.get();
            case -720125304:
                return $anonIntersectionErrorType$_4.get();
            case -693730124:
                return $anonType$DECIMAL$_0.get();
            case -693235401:
                return QueryComplexityConfig.get();
            case -669761849:
                return $anonType$WS_SCHEME_PREFIX$_0.get();
            case -666228400:
                return ArgumentDefinitionTypeRef.get();
            case -650903488:
                return $anonType$SCHEMA_TYPE_NAME$_0.get();
            case -625977261:
                return HttpErrorRecordType.get();
            case -625889779:
                return $anonType$HttpError$_1.get();
            case -575281247:
                return InvalidReconnectConfigMessageTypeRef.get();
            case -557218986:
                return $anonType$GRAPHQL_ERRORS$_0.get();
            case -482230300:
                return IsDeprecatedFieldTypeRef.get();
            case -427286227:
                return $anonType$OPERATION_EXECUTION$_0.get();
            case -390610825:
                return $anonType$SUBSCRIPTION_SERVER_ERROR_MESSAGE$_0.get();
            case -295825132:
                return InputFieldDefinitionRef.get();
            case -234773675:
                return $anonType$CONTENT_TYPE_MULTIPART_FORM_DATA$_0.get();
            case -156603496:
                return $anonType$CONTENT_TYPE_TEXT_HTML$_0.get();
            case -121925417:
                return ServerCacheConfig.get();
            case -116835048:
                return ConnectionDroppedMessageTypeRef.get();
            case -105914419:
                return InputObjectRef.get();
            case -29587436:
                return $anonType$WS_INIT$_0.get();
            // Small positive keys such as 2996, 4688 and 53544 sit among the others in numeric
            // order. Any int is a valid label, and the ordering places them directly after the
            // last negative key, -29587436.
            case 2996:
                return KeepAliveMaxMissedProbesTypeRef.get();
            case 4688:
                return $anonType$GRACEFUL_CLOSE_TIMEOUT$_0.get();
            case 53544:
                return $anonType$DEFAULT_IDLE_READ_TIMEOUT$_0.get();
            case 1119878:
                return $anonType$WS_MESSAGE_ID_FIELD$_0.get();
            case 33177195:
                return $anonType$SCHEME_SEPARATOR$_0.get();
            case 33686742:
                return IntRef.get();
            case 34691142:
                return KeyArgumentTypeRef.get();
            case 34746601:
                return MultipartMapTypeRef.get();
            case 34851970:
                return $anonType$DEFAULT_PREFETCH_METHOD_NAME_PREFIX$_0.get();
            case 58137079:
                return $anonType$WS_MESSAGE_PAYLOAD_FIELD$_0.get();
            // This readonly record type is reached under 201881364, while the similar
            // trustStoreConfig variant is reached under -1465326209. Both are returned through the
            // same get() pattern, with no shared branch.
            case 201881364:
                return _ballerina_0047jwt_00582_0058$anonType$jwksConfig$ValidatorSignatureConfig$_0___readonly_.get();
            case 223553493:
                return $anonType$MULTIPART_OPERATIONS$_0.get();
            case 225906236:
                return TypeNameFieldTypeRef.get();
            // $anonType$return$next$_1 is resolved here, while $anonType$return$next$_0 lives in
            // getAnonType1 under 1200631970. A lookup for either one must pass through the default
            // branch below only in the second case.
            case 254119892:
                return $anonType$return$next$_1.get();
            case 340576583:
                return TypeTypeNameTypeRef.get();
            case 345084946:
                return LocalhostTypeRef.get();
            case 370129255:
                return TypeFieldTypeRef.get();
            case 449574177:
                return InvalidDocumentErrorRecordType.get();
            case 449661659:
                return $anonType$InvalidDocumentError$_1.get();
            case 460074546:
                return $anonType$STRING_PLACEHOLDER$_0.get();
            case 505546664:
                return $anonType$WS_COMPLETE$_0.get();
            case 535078459:
                return $anonType$RECONNECTION_EXHAUSTED_MESSAGE$_0.get();
            case 552988825:
                return $anonType$WS_ACK$_0.get();
            case 556335584:
                return AuthSchemeBearerTypeRef.get();
            case 564022080:
                return UploadTypeRef.get();
            case 638692585:
                return $anonType$FIELD_DEFINITION$_0.get();
            case 667332017:
                return $anonType$GRAPHQL_FIELD_NAME$_0.get();
            case 682423320:
                return $anonType$MUTATION_TYPE_NAME$_0.get();
            case 746800829:
                return BooleanTypeRef.get();
            case 765099646:
                return WssSchemeTypeRef.get();
            case 771357358:
                return $anonType$PARAM_VARIABLES$_0.get();
            case 799520068:
                return $anonType$SUBSCRIPTION$_0.get();
            case 882627425:
                return ValueSetObjectType.get();
            // 886091235 is the largest key this method handles. A key that sorts after it, such as
            // 969891236, finds no label here and continues through the default branch.
            case 886091235:
                return $anonIntersectionErrorType$_1.get();
            // Reached for every key not listed above, which includes all keys above 886091235 and
            // any key unknown to both methods. It returns whatever getAnonType1 returns, so a miss
            // here is not yet an error.
            default:
                // typeName is forwarded unchanged so that, if the second method also misses, the
                // error names what the caller asked for.
                return getAnonType1(typeHash, typeName);
        }
    }

    /**
     * Covers the upper part of the key space with 41 ascending labels, from 969891236 to
     * 2108396859, and is the last stop in the lookup. It has no default branch, so any key it does
     * not match falls out of the switch to the throw at the end.
     */
    private static Type getAnonType1(int typeHash, String typeName) {
        switch (typeHash) {
            // Example: getAnonType(969891236, name) misses every label in getAnonType0, whose
            // largest key is 886091235, takes that method's default branch, and matches here,
            // returning $anonType$GRAPHQL_EXECUTION_ERROR$_0.get().
            case 969891236:
                return $anonType$GRAPHQL_EXECUTION_ERROR$_0.get();
            case 1036038386:
                return CompressionAutoTypeRef.get();
            case 1039524832:
                return $anonType$ENUM$_0.get();
            case 1043308537:
                return $anonType$HTTP_HOST_HEADER$_0.get();
            case 1045838819:
                return ListTypeRef.get();
            case 1068750423:
                return $anonType$DATA_FIELD$_0.get();
            case 1077979030:
                return $anonType$NAME_ARGUMENT$_0.get();
            case 1078109230:
                return $anonType$WS_NEXT$_0.get();
            case 1079832892:
                return $anonType$PATH$_0.get();
            case 1080065423:
                return $anonType$WS_PING$_0.get();
            case 1080244169:
                return $anonType$WS_PONG$_0.get();
            case 1082891042:
                return $anonType$SKIP$_0.get();
            case 1084238023:
                return $anonType$WS_MESSAGE_TYPE_FIELD$_0.get();
            case 1148963485:
                return InvalidDocumentMessageRef.get();
            case 1170939461:
                return PayloadBindingErrorRecordType.get();
            case 1171026943:
                return $anonType$PayloadBindingError$_1.get();
            case 1190694926:
                return $anonType$ENUM_VALUE$_0.get();
            // Like every branch, this one returns straight from inside the switch. That is why
            // control reaches the code after the switch only when no label matched.
            case 1200631970:
                return $anonType$return$next$_0.get();
            case 1214467718:
                return QueryComplexityConfigRecordType.get();
            case 1290192347:
                return $anonType$CONTENT_TYPE_GQL$_0.get();
            case 1343004587:
                return $anonIntersectionErrorType$_0.get();
            case 1465050168:
                return $anonType$MUTATION$_0.get();
            case 1494082895:
                return InlineFragmentRef.get();
            case 1500756611:
                return ServerCacheConfigRecordType.get();
            case 1505618019:
                return $anonType$FRAGMENT_DEFINITION$_0.get();
            case 1529305755:
                return DataBindingErrorTypeRef.get();
            case 1651395754:
                return $anonType$SUBSCRIPTION_FIELD$_0.get();
            // This constant-reference entry and the two record-type entries of similar name in
            // getAnonType0 stay independent. Moving or removing one changes only lookups for its
            // own key.
            case 1754701637:
                return DocumentCacheConfig.get();
            case 1754884821:
                return $anonType$SCALAR$_0.get();
            case 1761151936:
                return $anonType$SCHEMA$_0.get();
            case 1785894759:
                return WsSubProtocolTypeRef.get();
            case 1905641823:
                return $anonType$GRAPHQL_VALIDATION_ERROR$_0.get();
            case 1909268744:
                return $anonType$NON_NULL$_0.get();
            // The object type used for field interceptors is just another entry keyed by
            // 1923076961. Its get() result comes back under the same Type interface as every other
            // branch.
            case 1923076961:
                return $anonType$serviceObj$getFieldInterceptors$_0.get();
            case 1940224451:
                return $anonType$FRAGMENT_SPREAD$_0.get();
            case 1941995318:
                return $anonType$ERRORS_FIELD$_0.get();
            case 1979410528:
                return $anonType$SCHEMA_FIELD$_0.get();
            case 2092758671:
                return VariableDefinitionTypeRef.get();
            case 2092992503:
                return AuthSchemeBasicTypeRef.get();
            case 2105000146:
                return $anonType$HTTPS_SCHEME_PREFIX$_0.get();
            // 2108396859 is the largest key in either method. getAnonType(2108396859, name) passes
            // through getAnonType0's default branch and matches here, returning
            // WsSubscribeTypeRef.get().
            case 2108396859:
                return WsSubscribeTypeRef.get();
        }
        // Only reached when neither switch matches. StringUtils.fromString turns the Java string
        // into the runtime's string value for the error message. The method declares no throws
        // clause, so the ErrorValue is unchecked and propagates to whoever called getAnonType.
        // Example: key 0 matches no label in either method, so getAnonType(0, "Foo") throws with
        // the message "No such type: Foo". A null typeName yields "No such type: null" through
        // Java string concatenation.
        throw new ErrorValue(StringUtils.fromString("No such type: " + typeName));
    }
}
