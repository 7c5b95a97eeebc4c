/*
 * Turns HTTP requests into GraphQL executions and builds the extra services a GraphQL service
 * needs. A GET or POST request is checked and reduced to a document, an optional operation name,
 * variables and uploaded files. getResponseFromQuery validates these through the engine object
 * and, when they are valid, sets the file info on the context and runs the operation. Each
 * rejection becomes a JSON response {"errors":[{"message":...}]}, usually with status 400. Factory
 * methods build the HTTP, WebSocket upgrade and GraphiQL service objects from the service
 * configuration. Three weak-keyed synchronized maps link each GraphQL service object to the
 * services made for it.
 */
package ballerina.graphql._1;

import ballerina.graphql._1.types.error_types.Error;
import ballerina.graphql._1.types.object_types.$anonType$_18;
import ballerina.graphql._1.types.object_types.ObjectType16;
import ballerina.graphql._1.types.object_types.ObjectType17;
import ballerina.graphql._1.types.record_types.Upload;
import ballerina.graphql.constants.array_types.JsonArray;
import ballerina.graphql.constants.array_types.UploadArray;
import ballerina.graphql.constants.strings.ContentEncodingHeader;
import ballerina.graphql.constants.strings.MapKey;
import ballerina.graphql.constants.strings.MultipartMimeType;
import ballerina.graphql.constants.strings.MutationOperationName;
import ballerina.graphql.constants.strings.ParamQueryValue;
import ballerina.graphql.constants.strings.SubscriptionKey;
import ballerina.graphql.constants.strings.VariablesName;
import ballerina.graphql.constants.tuple_types.StringPairTuple;
import ballerina.graphql.constants.union_types.UploadOrArrayUnion;
import ballerina.graphql.values.$$anonType$_16;
import ballerina.graphql.values.GraphqlHtmlEndpoint;
import ballerina.graphql.values.WsUpgradeHandler;
import ballerina.http._2.types.object_types.RequestContext;
import ballerina.http._2.types.object_types.Response;
import ballerina.http._2.values.$RequestContext;
import ballerina.http._2.values.$Response;
import ballerina.lang_0046value._0.value;
import ballerina.websocket._2.types.error_types.UpgradeError;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

/**
 * The HTTP side of the listener: the HTTP service that serves a GraphQL service (GET and POST,
 * JSON, GraphQL and multipart bodies), the WebSocket upgrade service, the GraphiQL page, and the
 * links between a GraphQL service and the services made for it.
 */
public class listener_utils {

    /**
     * These are compared with the output of baseType, which strips parameters and lowercases, so
     * "Application/JSON; charset=utf-8" matches JSON_CONTENT_TYPE.
     */
    private static final BString JSON_CONTENT_TYPE = StringUtils.fromString("application/json");
    private static final BString GRAPHQL_CONTENT_TYPE = StringUtils.fromString("application/graphql");
    private static final BString OPERATIONS = StringUtils.fromString("operations");
    private static final BString OPERATION_NAME = StringUtils.fromString("operationName");
    private static final BString ERRORS = StringUtils.fromString("errors");
    /**
     * Set directly as a field on the response object by createResponse, after $init$ has run.
     */
    private static final BString MESSAGE = StringUtils.fromString("message");
    private static final BString STATUS_CODE = StringUtils.fromString("statusCode");
    private static final BString NAME = StringUtils.fromString("name");
    private static final BString FILE_NAME = StringUtils.fromString("fileName");
    /**
     * Keys of the function and block maps built for the service inits below.
     */
    private static final BString GQL_ENGINE = StringUtils.fromString("gqlEngine");
    private static final BString SCHEMA = StringUtils.fromString("schema");
    private static final BString AUTH_CONFIG = StringUtils.fromString("authConfig");
    private static final BString CONTEXT_INIT = StringUtils.fromString("contextInit");
    private static final BString CORS_CONFIG = StringUtils.fromString("corsConfig");
    private static final BString KEEP_ALIVE_CONFIG = StringUtils.fromString("keepAliveConfig");
    private static final BString GRAPHQL_URL = StringUtils.fromString("graphqlUrl");
    private static final BString SUBSCRIPTION_URL = StringUtils.fromString("subscriptionUrl");
    /**
     * Keys under which the annotation maps are stored on service types; getWebsocketService tests
     * for the websocket key before setting annotations.
     */
    private static final BString HTTP_SERVICE_CONFIG = StringUtils.fromString("ballerina/http:2:ServiceConfig");
    private static final BString WEBSOCKET_SERVICE_CONFIG =
            StringUtils.fromString("ballerina/websocket:2:ServiceConfig");
    private static final BString CORS = StringUtils.fromString("cors");
    private static final BString SUB_PROTOCOLS = StringUtils.fromString("subProtocols");
    private static final BString GRAPHQL_TRANSPORT_WS = StringUtils.fromString("graphql-transport-ws");
    /**
     * Status codes given to errorResponse: 400 for malformed or rejected requests, and 405 only
     * for a mutation sent by GET.
     */
    private static final long BAD_REQUEST = 400L;
    private static final long METHOD_NOT_ALLOWED = 405L;
    private static final String GRAPHIQL_RESOURCE = "/graphiql/index.html";
    /**
     * Allows an optional leading '/', one or more segments of letters, digits, '_' or '-', and an
     * optional trailing '/'. "graphiql" and "/tools/graphiql/" match, while "", "a//b" and "a b"
     * do not.
     */
    private static final Pattern GRAPHIQL_PATH = Pattern.compile("^/?[A-Za-z0-9_\\-]+(/[A-Za-z0-9_\\-]+)*/?$");
    /**
     * Map types shared by the maps built here: JSON_MAP for response bodies, ANY_MAP for service
     * init maps and annotation maps.
     */
    private static final BMapType JSON_MAP = new BMapType(PredefinedTypes.TYPE_JSON, false);
    private static final BMapType ANY_MAP = new BMapType(PredefinedTypes.TYPE_ANY, false);

    /**
     * Each GraphQL service object is a weak key, so its entry can be dropped once nothing else
     * holds the object. The synchronized wrapper serializes attach and lookup calls made from
     * different strands.
     */
    private static final Map<BObject, BObject> HTTP_SERVICES = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<BObject, BObject> WEBSOCKET_SERVICES =
            Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<BObject, BObject> GRAPHIQL_SERVICES =
            Collections.synchronizedMap(new WeakHashMap<>());

    private listener_utils() {
    }

    // ---------------------------------------------------------------------------------------------
    // Requests

    /**
     * GET: the document in the `query` parameter, with `operationName` and `variables` (JSON text)
     * beside it.
     */
    public static Object handleGetRequests(Strand $strand, BObject engine, BObject context, BObject request) {
        // A missing parameter gives a non-BString result and is treated like an empty one: both
        // answer 400 "Query not found".
        Object query = request.call($strand, "getQueryParamValue", ParamQueryValue.value);
        if (!(query instanceof BString) || ((BString) query).getValue().isEmpty()) {
            return errorResponse($strand, "Query not found");
        }
        Object operationName = request.call($strand, "getQueryParamValue", OPERATION_NAME);
        Object variablesText = request.call($strand, "getQueryParamValue", VariablesName.value);
        Object variables = null;
        // Absent or empty variables text leaves variables nil. Unparsable text comes back as an
        // error, which is not a MapValue, so it gets the same 400 as valid JSON that isn't an
        // object, such as "[1]". The text "null" parses to nil and is accepted.
        if (variablesText instanceof BString && !((BString) variablesText).getValue().isEmpty()) {
            variables = value.fromJsonString($strand, (BString) variablesText);
            if (variables != null && !(variables instanceof MapValue)) {
                return errorResponse($strand, "Invalid format in request parameter: variables");
            }
        }
        // GraphQL over HTTP: a GET request must not run a mutation.
        if (TypeChecker.isEqual(client_utils.operationKind($strand, (BString) query, operationName),
                MutationOperationName.value)) {
            // This check answers 405 rather than 400. It runs only after the variables have
            // parsed, so a request with both faults gets the variables error.
            return errorResponse($strand, StringUtils.fromString("Mutation operations are not allowed in GET requests"),
                    METHOD_NOT_ALLOWED);
        }
        // A GET never carries uploads, so the context receives a new empty file map.
        return getResponseFromQuery($strand, engine, (BString) query, operationName, variables, context,
                emptyFileInfo());
    }

    /**
     * POST: by the content type, a JSON body (`query`, `operationName`, `variables`), a GraphQL
     * document, or a multipart request carrying files.
     */
    public static Object handlePostRequests(Strand $strand, BObject engine, BObject context, BObject request) {
        // Dispatches on the lowercased media type without parameters. A missing Content-Type gives
        // "", which falls through to the 400 "Invalid 'Content-type' received".
        Object contentType = request.call($strand, "getContentType");
        String baseType = contentType instanceof BString ? baseType(((BString) contentType).getValue()) : "";
        if (baseType.equals(JSON_CONTENT_TYPE.getValue())) {
            // The JSON path takes its file info from the default function, which returns a new
            // empty map, so a JSON body never brings uploads.
            return getResponseFromJsonPayload($strand, engine, context, request,
                    $getResponseFromJsonPayload_fileInfo($strand, engine, context, request));
        }
        if (baseType.equals(GRAPHQL_CONTENT_TYPE.getValue())) {
            // With application/graphql the whole body is the document, with no operation name or
            // variables; a blank body is rejected.
            Object document = request.call($strand, "getTextPayload");
            if (!(document instanceof BString) || ((BString) document).getValue().isBlank()) {
                return errorResponse($strand, "Invalid request body");
            }
            return getResponseFromQuery($strand, engine, (BString) document, null, null, context, emptyFileInfo());
        }
        // Multipart bodies take the operations/map/file-part route, where uploads are gathered
        // before execution.
        if (baseType.equals(MultipartMimeType.value.getValue())) {
            return getResponseFromMultipartPayload($strand, engine, context, request);
        }
        return errorResponse($strand, "Invalid 'Content-type' received");
    }

    /**
     * Cuts at the first ';', then trims and lowercases, so "Application/JSON ; charset=UTF-8"
     * becomes "application/json". A value without ';' is only trimmed and lowercased.
     */
    private static String baseType(String contentType) {
        int semicolon = contentType.indexOf(';');
        return (semicolon < 0 ? contentType : contentType.substring(0, semicolon)).trim().toLowerCase();
    }

    public static Object getResponseFromJsonPayload(Strand $strand, BObject engine, BObject context, BObject request,
                                                    MapValueImpl fileInfo) {
        // A body that can't be read as JSON comes back as an error and is answered 400 before any
        // field is examined.
        Object payload = request.call($strand, "getJsonPayload");
        if (payload instanceof BError) {
            return errorResponse($strand, "Invalid request body");
        }
        return responseFromPayload($strand, engine, context, payload, fileInfo);
    }

    /** The document, operation name and variables of a JSON payload, executed. */
    private static Object responseFromPayload(Strand $strand, BObject engine, BObject context, Object payload,
                                              MapValueImpl fileInfo) {
        // Shared by JSON and multipart requests. The body must be an object with a non-empty
        // string query. variables may be absent or nil, but when present it must be an object, so
        // {"variables": []} gets 400.
        if (!(payload instanceof MapValue)) {
            return errorResponse($strand, "Invalid request body");
        }
        MapValue<?, ?> body = (MapValue<?, ?>) payload;
        Object document = body.get(ParamQueryValue.value);
        if (!(document instanceof BString) || ((BString) document).getValue().isEmpty()) {
            return errorResponse($strand, "Query not found");
        }
        Object variables = body.get(VariablesName.value);
        if (variables != null && !(variables instanceof MapValue)) {
            return errorResponse($strand, "Invalid format in request parameter: variables");
        }
        // A non-string operationName, such as a number, is treated as nil rather than rejected.
        Object operationName = getOperationName($strand, payload);
        return getResponseFromQuery($strand, engine, (BString) document, operationName, variables, context, fileInfo);
    }

    /** The `operationName` of a JSON payload when it is a string, else nil. */
    public static Object getOperationName(Strand $strand, Object payload) {
        // A non-map payload, including nil, gives nil.
        if (payload instanceof MapValue) {
            Object operationName = ((MapValue<?, ?>) payload).get(OPERATION_NAME);
            if (operationName instanceof BString) {
                return operationName;
            }
        }
        return null;
    }

    /**
     * Validates the document; a valid operation is executed, an invalid one answers 400 with the
     * errors. A subscription can't run over HTTP (only over the WebSocket): 400.
     */
    public static Object getResponseFromQuery(Strand $strand, BObject engine, BString document, Object operationName,
                                              Object variables, BObject context, MapValueImpl fileInfo) {
        // validate gives one of three shapes. An object is the operation node, ready to run. An
        // error is answered 400 with its message. Any other value is sent as the 400 body as it
        // stands.
        Object validationResult = engine.call($strand, "validate", document, operationName, variables);
        if (validationResult instanceof BObject) {
            // Checked before setFileInfo, so a refused subscription leaves the context untouched.
            if (TypeChecker.isEqual(((BObject) validationResult).call($strand, "getKind"), SubscriptionKey.value)) {
                return errorResponse($strand, "Subscription operations are not supported over HTTP");
            }
            // Set before execution, so the file info is already on the context when
            // getResponseFromExecution runs the operation; for GET, GraphQL-document and JSON
            // requests the map is empty.
            context.call($strand, "setFileInfo", fileInfo);
            return getResponseFromExecution($strand, engine, (BObject) validationResult, context);
        }
        if (validationResult instanceof BError) {
            return errorResponse($strand, ((BError) validationResult).getMessage());
        }
        return createResponse($strand, validationResult, BAD_REQUEST);
    }

    /** Executes the operation and answers with its output (shaped by the engine as the operation asks). */
    public static Object getResponseFromExecution(Strand $strand, BObject engine, BObject operationNode,
                                                  BObject context) {
        // Obtains the value for getResult's result argument from the engine module's default
        // function, then passes it explicitly to getResult with the node and context. The output
        // becomes the body with no status code set.
        Object result = ballerina.graphql._1.engine.$Engine_Engine_getResult_result($strand, operationNode, context);
        return createResponse($strand, engine.call($strand, "getResult", operationNode, context, result), null);
    }

    /** A response with the JSON payload, and the status code when one is given. */
    public static Object createResponse(Strand $strand, Object payload, Object statusCode) {
        // The object is built from its type and initialized through $init$ before any payload is
        // set on it.
        BObject response = new $Response(Response.get());
        response.call($strand, "$init$");
        response.call($strand, "setJsonPayload", payload);
        // Only a Long replaces the status. Nil, as passed by getResponseFromExecution, leaves
        // whatever status $init$ set.
        if (statusCode instanceof Long) {
            response.set(STATUS_CODE, statusCode);
        }
        return response;
    }

    /** Default of createResponse's statusCode: none (200). */
    public static Object $createResponse_statusCode(Strand $strand, Object payload) {
        // Nil makes createResponse keep the response's own status.
        return null;
    }

    /**
     * Default for getResponseFromQuery's fileInfo: no uploads.
     */
    public static MapValueImpl $getResponseFromQuery_fileInfo(Strand $strand, BObject engine, BString document,
                                                       Object operationName, Object variables, BObject context) {
        return emptyFileInfo();
    }

    public static MapValueImpl $getResponseFromJsonPayload_fileInfo(Strand $strand, BObject engine, BObject context,
                                                             BObject request) {
        return emptyFileInfo();
    }

    /**
     * Builds a new map of Upload-or-list values on every call, so no two requests share a mutable
     * file-info map.
     */
    private static MapValueImpl emptyFileInfo() {
        return new MapValueImpl<>(new BMapType(UploadOrArrayUnion.get(), false));
    }

    /** A 400 response whose body is a GraphQL error with the message. */
    private static Object errorResponse(Strand $strand, String message) {
        return errorResponse($strand, StringUtils.fromString(message), BAD_REQUEST);
    }

    /** A response with the status code whose body is a GraphQL error with the message. */
    public static Object errorResponse(Strand $strand, BString message, long statusCode) {
        // Builds {"errors":[{"message": message}]}. For example, "Query not found" with 400 gives
        // that body and status 400.
        MapValueImpl<BString, Object> error = new MapValueImpl<>(JSON_MAP);
        error.put(MESSAGE, message);
        MapValueImpl<BString, Object> payload = new MapValueImpl<>(JSON_MAP);
        payload.put(ERRORS, new ArrayValueImpl(JsonArray.arrayType,
                new BListInitialValueEntry[]{new ListInitialValueEntry.ExpressionEntry(error)}));
        return createResponse($strand, payload, statusCode);
    }

    // ---------------------------------------------------------------------------------------------
    // Context

    /**
     * The context of a WebSocket upgrade: made by the service's contextInit with a fresh request
     * context; a refusal is an upgrade error with the refusal's message.
     */
    public static Object initContext(Strand $strand, BObject engine, FPValue contextInit, BObject request) {
        // Each upgrade gets a fresh request context, passed to contextInit together with the
        // handshake request.
        BObject requestContext = new $RequestContext(RequestContext.get());
        requestContext.call($strand, "$init$");
        // The function pointer is invoked with its arguments packed as [strand, requestContext,
        // request].
        Object context = contextInit.function.apply(new Object[]{$strand, requestContext, request});
        // A returned error is wrapped as a websocket UpgradeError with the same message and the
        // original error as its cause.
        if (context instanceof BError) {
            BError error = (BError) context;
            return new ErrorValue(UpgradeError.get(), StringUtils.fromString(error.getMessage()), error, null);
        }
        ((BObject) context).call($strand, "setEngine", engine);
        // Any non-error result is used as a context object; it has already been given the engine
        // through setEngine.
        return context;
    }

    // ---------------------------------------------------------------------------------------------
    // Multipart requests (GraphQL multipart request convention: `operations`, `map`, files)

    public static Object getResponseFromMultipartPayload(Strand $strand, BObject engine, BObject context,
                                                         BObject request) {
        // Anything other than a list of parts, such as a parse error, answers 400.
        Object bodyParts = request.call($strand, "getBodyParts");
        if (!(bodyParts instanceof ArrayValue)) {
            return errorResponse($strand, "Invalid multipart request");
        }
        ArrayValue parts = (ArrayValue) bodyParts;
        Object operations = null;
        Object pathMap = null;
        MapValueImpl<BString, Object> files = new MapValueImpl<>(new BMapType(Upload.get(), false));
        // One pass sorts the parts. The part named "operations" and the one named by MapKey are
        // read as JSON, and every other named part becomes an Upload keyed by its name. Parts
        // without a name are skipped, and a later part with an already seen name replaces the
        // earlier value.
        for (long i = 0; i < parts.size(); i++) {
            BObject part = (BObject) parts.get(i);
            BObject disposition = (BObject) part.call($strand, "getContentDisposition");
            Object name = disposition.get(NAME);
            if (!(name instanceof BString)) {
                continue;
            }
            if (OPERATIONS.getValue().equals(((BString) name).getValue())) {
                operations = part.call($strand, "getJson");
            } else if (MapKey.value.getValue().equals(((BString) name).getValue())) {
                pathMap = part.call($strand, "getJson");
            } else {
                Object upload = handleFileField($strand, part);
                // A part whose byte stream can't be obtained stops the whole request with 400 and
                // that error's message.
                if (upload instanceof BError) {
                    return errorResponse($strand, ((BError) upload).getMessage());
                }
                files.put((BString) name, upload);
            }
        }
        // Checked only after every part is read, so the order of parts in the body doesn't matter.
        if (!(operations instanceof MapValue)) {
            return errorResponse($strand, "Invalid type for multipart request field 'operations'");
        }
        if (!(pathMap instanceof MapValueImpl)) {
            return errorResponse($strand, "Invalid type for multipart request field 'map'");
        }
        // Unlike a JSON body, a multipart request must carry a variables object, because the map
        // paths are checked against it; missing variables gives 400.
        Object variables = ((MapValue<?, ?>) operations).get(VariablesName.value);
        if (!(variables instanceof MapValueImpl)) {
            return errorResponse($strand, "Invalid format in request parameter: variables");
        }
        // getUploadValues gives either the per-variable upload map or a ready error response;
        // anything that isn't a map is passed back unchanged.
        Object fileInfo = getUploadValues($strand, files, (MapValueImpl) pathMap, (MapValueImpl) variables);
        if (!(fileInfo instanceof MapValueImpl)) {
            return fileInfo;
        }
        // From here execution follows the same route as a JSON body, with the uploads as file
        // info.
        return forwardMultipartRequestToExecution($strand, (MapValueImpl) fileInfo, engine, context, operations);
    }

    public static Object forwardMultipartRequestToExecution(Strand $strand, MapValueImpl fileInfo, BObject engine,
                                                            BObject context, Object payload) {
        return responseFromPayload($strand, engine, context, payload, fileInfo);
    }

    /**
     * The uploads by variable: each entry of `map` names a file part and the variable paths it
     * fills; every path is checked against the variables.
     */
    public static Object getUploadValues(Strand $strand, MapValueImpl fileInfo, MapValueImpl pathMap,
                                         MapValueImpl variables) {
        // Uploads are first collected by variable path, such as "file" or "files.0". They are
        // folded into per-variable values only after every map entry has passed.
        MapValueImpl<BString, Object> files = new MapValueImpl<>(new BMapType(Upload.get(), false));
        // Entry keys come from the parsed map JSON, so they are strings. For example, {"0":
        // ["variables.a", "variables.b.1"]} puts part "0" under both "a" and "b.1". The first
        // failing entry's response is returned and later entries are not checked.
        for (Object entryKey : pathMap.keySet()) {
            Object paths = pathMap.get(entryKey);
            if (!(paths instanceof ArrayValue)) {
                return errorResponse($strand, "Invalid type for multipart request field 'map' value");
            }
            Object result = validateRequestPathArray($strand, fileInfo, variables, files, (ArrayValue) paths,
                    (BString) entryKey);
            if (result != null) {
                return result;
            }
        }
        return createUploadInfoMap($strand, files, variables);
    }

    /**
     * Puts the file of part `key` into `files` under each of the paths; a bad path or a missing
     * file gives a 400 response.
     */
    public static Object validateRequestPathArray(Strand $strand, MapValueImpl fileInfo, MapValueImpl variables,
                                                  MapValueImpl files, ArrayValue paths, BString key) {
        // Returns nil when every path succeeds and a 400 response at the first failure. The path
        // is checked before the part is looked up, so a bad path is reported even when the file is
        // also missing.
        for (long i = 0; i < paths.size(); i++) {
            Object path = paths.get(i);
            if (!(path instanceof BString)) {
                return errorResponse($strand, "Invalid type for multipart request field 'map' value");
            }
            Object variablePath = validateVariablePath($strand, variables, (BString) path);
            if (!(variablePath instanceof BString)) {
                return variablePath;
            }
            // The same upload is stored under each path listed for the part. A path listed again
            // under another part overwrites the earlier upload.
            Object upload = fileInfo.get(key);
            if (upload == null) {
                return errorResponse($strand, "File content is missing in multipart request");
            }
            files.put(variablePath, upload);
        }
        return null;
    }

    /**
     * Checks a path of `map` (`variables.<name>` or `variables.<name>.<index>`) against the
     * variables and returns it without the `variables.` prefix.
     */
    public static Object validateVariablePath(Strand $strand, MapValueImpl variables, BString receivedPath) {
        // Splitting with limit -1 keeps empty trailing segments, so "variables.file." has three
        // segments with an empty index and is rejected. Only two or three segments whose first is
        // the variables name pass the shape check.
        String[] segments = receivedPath.getValue().split("\\.", -1);
        if (segments.length < 2 || segments.length > 3 || !VariablesName.value.getValue().equals(segments[0])) {
            return errorResponse($strand, "Invalid variable path in multipart request 'map'");
        }
        BString name = StringUtils.fromString(segments[1]);
        // Only the key is tested: the variable must be declared, but its value may be nil.
        if (!variables.containsKey(name)) {
            return errorResponse($strand, "Undefined variable found in multipart request 'map'");
        }
        // With an index, the variable's value must be a list and the index must lie in [0, size).
        // For files = [null, null], "variables.files.1" is accepted, while "variables.files.2" and
        // "variables.files.x" are not.
        if (segments.length == 3) {
            Object list = variables.get(name);
            long index;
            try {
                index = Long.parseLong(segments[2]);
            } catch (NumberFormatException e) {
                // A non-numeric index becomes -1, so it fails the same range test as a negative
                // one.
                index = -1;
            }
            if (!(list instanceof ArrayValue) || index < 0 || index >= ((ArrayValue) list).size()) {
                return errorResponse($strand, "Invalid variable path in multipart request 'map'");
            }
        }
        // Drops the prefix: "variables.files.1" becomes "files.1" and "variables.file" becomes
        // "file".
        return StringUtils.fromString(segments.length == 3 ? segments[1] + "." + segments[2] : segments[1]);
    }

    /**
     * The uploads by variable name: one Upload for `name`, a list of them (in index order) for
     * `name.<index>`.
     */
    public static Object createUploadInfoMap(Strand $strand, MapValueImpl files, MapValueImpl variables) {
        // Keys without a dot come from two-segment paths and are stored directly. Dotted keys were
        // range-checked in validateVariablePath, so the part after the dot parses as an index
        // here.
        MapValueImpl<BString, Object> fileInfo = new MapValueImpl<>(new BMapType(UploadOrArrayUnion.get(), false));
        for (Object pathKey : files.keySet()) {
            String path = ((BString) pathKey).getValue();
            int dot = path.indexOf('.');
            if (dot < 0) {
                fileInfo.put((BString) pathKey, files.get(pathKey));
                continue;
            }
            BString name = StringUtils.fromString(path.substring(0, dot));
            // For example, "files.1" gives name "files" and index 1. The Upload is added at that
            // index of the variable's list, which is created empty the first time the name
            // appears.
            int index = Integer.parseInt(path.substring(dot + 1));
            Object list = fileInfo.get(name);
            if (!(list instanceof ArrayValueImpl)) {
                list = new ArrayValueImpl(UploadArray.arrayType, new BListInitialValueEntry[0]);
                fileInfo.put(name, list);
            }
            ((ArrayValueImpl) list).add(index, files.get(pathKey));
        }
        // After every key is placed, any list that still holds a null entry makes the whole
        // request fail with 400.
        for (Object value : fileInfo.values()) {
            if (value instanceof ArrayValueImpl && ((ArrayValueImpl) value).getValues().contains(null)) {
                return errorResponse($strand, "File content is missing in multipart request");
            }
        }
        return fileInfo;
    }

    /** The Upload record of a file part: its name, media type, encoding and a stream of its bytes. */
    public static Object handleFileField(Strand $strand, BObject bodyPart) {
        // Missing metadata gets defaults rather than an error. fileName becomes "", an absent or
        // empty content type becomes application/octet-stream, and a missing Content-Encoding
        // header becomes 7bit.
        BObject disposition = (BObject) bodyPart.call($strand, "getContentDisposition");
        Object fileName = disposition.get(FILE_NAME);
        Object mimeType = bodyPart.call($strand, "getContentType");
        if (!(mimeType instanceof BString) || ((BString) mimeType).getValue().isEmpty()) {
            mimeType = StringUtils.fromString("application/octet-stream");
        }
        Object encoding = bodyPart.call($strand, "getHeader", ContentEncodingHeader.value);
        if (!(encoding instanceof BString)) {
            encoding = StringUtils.fromString("7bit");
        }
        // Only a failure to get the byte stream is returned as an error; the multipart handler
        // turns it into a 400.
        Object byteStream = bodyPart.call($strand, "getByteStream");
        if (byteStream instanceof BError) {
            return byteStream;
        }
        // The record is created through its type descriptor with four fields: fileName, mimeType,
        // encoding and byteStream.
        return new TypedescValueImpl(Upload.get()).instantiate(new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(FILE_NAME,
                        fileName instanceof BString ? fileName : StringUtils.fromString("")),
                new MappingInitialValueEntry.KeyValueEntry(StringUtils.fromString("mimeType"), mimeType),
                new MappingInitialValueEntry.KeyValueEntry(StringUtils.fromString("encoding"), encoding),
                new MappingInitialValueEntry.KeyValueEntry(StringUtils.fromString("byteStream"), byteStream)});
    }

    // ---------------------------------------------------------------------------------------------
    // Services made for a GraphQL service

    /** The HTTP service object that serves the engine's GraphQL service. */
    public static Object getHttpService(Strand $strand, BObject gqlEngine, Object serviceConfig) {
        // The function map carries the engine. The block map carries the auth, contextInit and
        // CORS settings read from the service config, and both maps go to the anonymous HTTP
        // service's init.
        MapValueImpl<BString, Object> function = new MapValueImpl<>(ANY_MAP);
        function.put(GQL_ENGINE, gqlEngine);
        MapValueImpl<BString, Object> block = new MapValueImpl<>(ANY_MAP);
        block.put(AUTH_CONFIG, annotation_processor.getListenerAuthConfig($strand, serviceConfig));
        block.put(CONTEXT_INIT, annotation_processor.getContextInit($strand, serviceConfig));
        block.put(CORS_CONFIG, annotation_processor.getCorsConfig($strand, serviceConfig));
        BObject httpService = new $$anonType$_16(ObjectType16.get());
        // The same block map is passed as the first two init arguments and the same function map
        // as the last two.
        httpService.call($strand, "$init$", block, block, function, function);
        return httpService;
    }

    /**
     * The WebSocket upgrade service for the engine's subscriptions. Its block map carries the service's auth configs:
     * the upgrade is refused (401/403) unless one of them accepts the handshake's Authorization header.
     */
    public static Object getWebsocketService(Strand $strand, BObject gqlEngine, MapValueImpl schema,
                                             Object serviceConfig) {
        // The websocket ServiceConfig annotation is set on the type from ObjectType17.get() only
        // when that key is absent, so repeated calls keep the annotation set first.
        BType upgradeType = (BType) ObjectType17.get();
        if (upgradeType.getAnnotation(WEBSOCKET_SERVICE_CONFIG) == null) {
            upgradeType.setAnnotations($annot_func$_484($strand));
        }
        // Besides the engine, the function map carries the schema, and the block map holds
        // keepAliveConfig where the HTTP service has CORS.
        MapValueImpl<BString, Object> function = new MapValueImpl<>(ANY_MAP);
        function.put(GQL_ENGINE, gqlEngine);
        function.put(SCHEMA, schema);
        MapValueImpl<BString, Object> block = new MapValueImpl<>(ANY_MAP);
        block.put(AUTH_CONFIG, annotation_processor.getListenerAuthConfig($strand, serviceConfig));
        block.put(CONTEXT_INIT, annotation_processor.getContextInit($strand, serviceConfig));
        block.put(KEEP_ALIVE_CONFIG, annotation_processor.getKeepAliveConfig($strand, serviceConfig));
        BObject upgradeService = new WsUpgradeHandler(upgradeType);
        upgradeService.call($strand, "$init$", function, block);
        return upgradeService;
    }

    /** The HTTP service that serves the GraphiQL page pointed at the given URLs. */
    public static Object getGraphiqlService(Strand $strand, MapValueImpl serviceConfig, BString graphqlUrl,
                                            Object subscriptionUrl) {
        MapValueImpl<BString, Object> function = new MapValueImpl<>(ANY_MAP);
        function.put(GRAPHQL_URL, graphqlUrl);
        function.put(SUBSCRIPTION_URL, subscriptionUrl);
        MapValueImpl<BString, Object> block = new MapValueImpl<>(ANY_MAP);
        block.put(AUTH_CONFIG, annotation_processor.getListenerAuthConfig($strand, serviceConfig));
        block.put(CORS_CONFIG, annotation_processor.getCorsConfig($strand, serviceConfig));
        BType graphiqlType = (BType) $anonType$_18.get();
        // Unlike the upgrade type, this type's annotations are replaced on every call with ones
        // built from this call's block. They therefore carry the CORS settings of the latest
        // GraphiQL service made.
        graphiqlType.setAnnotations($annot_func$_485($strand, block));
        BObject graphiqlService = new GraphqlHtmlEndpoint(graphiqlType);
        graphiqlService.call($strand, "$init$", function, block);
        return graphiqlService;
    }

    /** Default of getGraphiqlService's subscriptionUrl: none. */
    public static Object $getGraphiqlService_subscriptionUrl(Strand $strand, MapValueImpl serviceConfig,
                                                             BString graphqlUrl) {
        return null;
    }

    /** Default of getHtmlContentFromResources's subscriptionUrl: none. */
    public static Object $getHtmlContentFromResources_subscriptionUrl(Strand $strand, BString graphqlUrl) {
        // With nil, the page's subscription placeholder becomes the literal null.
        return null;
    }

    /**
     * The GraphiQL page (resource graphiql/index.html) with the service URL and the subscription
     * URL (or null) filled in.
     */
    public static Object getHtmlContentFromResources(Strand $strand, BString graphqlUrl, Object subscriptionUrl) {
        String page;
        // The leading '/' makes the resource path absolute from the classpath root rather than
        // relative to this class's package. A missing resource and a read failure are both
        // returned as graphql errors, not thrown.
        try (InputStream in = listener_utils.class.getResourceAsStream(GRAPHIQL_RESOURCE)) {
            if (in == null) {
                return new ErrorValue(Error.get(), StringUtils.fromString("GraphiQL client page not found"), null,
                        null);
            }
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return new ErrorValue(Error.get(), StringUtils.fromString("Failed to read the GraphiQL client page: "
                    + e.getMessage()), null, null);
        }
        // Each placeholder is replaced with a quoted JavaScript string literal; without a
        // subscription URL the page gets the bare literal null.
        page = page.replace("@@GRAPHQL_URL@@", jsString(graphqlUrl.getValue()));
        page = page.replace("@@SUBSCRIPTION_URL@@", subscriptionUrl instanceof BString
                ? jsString(((BString) subscriptionUrl).getValue()) : "null");
        return StringUtils.fromString(page);
    }

    private static String jsString(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c == '<' || c == '>' || c == '&' || c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }

    /** A GraphiQL path is one or more segments of letters, digits, '_' and '-'. */
    public static Object validateGraphiqlPath(Strand $strand, BString path) {
        // matches() requires the whole path to fit the pattern; nil means the path is accepted.
        if (!GRAPHIQL_PATH.matcher(path.getValue()).matches()) {
            return new ErrorValue(Error.get(), StringUtils.fromString("Invalid path provided for GraphiQL client"),
                    null, null);
        }
        return null;
    }

    /**
     * A later attach for the same GraphQL service replaces the earlier service; the same holds for
     * the WebSocket and GraphiQL maps.
     */
    public static void attachHttpServiceToGraphqlService(Strand $strand, BObject s, BObject httpService) {
        HTTP_SERVICES.put(s, httpService);
    }

    public static void attachWebsocketServiceToGraphqlService(Strand $strand, BObject s, BObject wsService) {
        WEBSOCKET_SERVICES.put(s, wsService);
    }

    public static void attachGraphiqlServiceToGraphqlService(Strand $strand, BObject s, BObject httpService) {
        GRAPHIQL_SERVICES.put(s, httpService);
    }

    /**
     * Gives nil when nothing was attached for this service or its entry has been dropped.
     */
    public static Object getHttpServiceFromGraphqlService(Strand $strand, BObject s) {
        return HTTP_SERVICES.get(s);
    }

    public static Object getWebsocketServiceFromGraphqlService(Strand $strand, BObject s) {
        return WEBSOCKET_SERVICES.get(s);
    }

    public static Object getGraphiqlServiceFromGraphqlService(Strand $strand, BObject s) {
        return GRAPHIQL_SERVICES.get(s);
    }

    // ---------------------------------------------------------------------------------------------
    // Listener helpers

    /**
     * The base URLs of the listener, HTTP and WebSocket ("http://localhost:9090",
     * "ws://localhost:9090"), from the port (or the given http listener) and its configuration.
     */
    public static Object getEndpoints(Strand $strand, Object listenTo, MapValueImpl configuration) {
        // listenTo is either a port number, used with the given configuration, or an http
        // listener, whose own port and config replace both.
        Object port = listenTo;
        Object config = configuration;
        if (listenTo instanceof BObject) {
            port = ((BObject) listenTo).call($strand, "getPort");
            config = ((BObject) listenTo).call($strand, "getConfig");
        }
        Object host = annotation_processor.field(config, "host");
        String hostName = host instanceof BString ? ((BString) host).getValue() : "";
        if (hostName.isEmpty() || hostName.equals("0.0.0.0")) {
            hostName = "localhost";
        }
        boolean secure = annotation_processor.field(config, "secureSocket") != null;
        String authority = "://" + hostName + ":" + port;
        BListInitialValueEntry[] entries = {
                new ListInitialValueEntry.ExpressionEntry(StringUtils.fromString((secure ? "https" : "http") + authority)),
                new ListInitialValueEntry.ExpressionEntry(StringUtils.fromString((secure ? "wss" : "ws") + authority))};
        return new ArrayValueImpl(StringPairTuple.get(), entries);
    }

    /** The attach name (a path or its segments, or nil) as a path without leading or trailing '/'. */
    public static Object getBasePath(Strand $strand, Object gqlBasePath) {
        String path;
        // Segments are cast to strings and joined with '/'.
        if (gqlBasePath instanceof ArrayValue) {
            ArrayValue segments = (ArrayValue) gqlBasePath;
            StringBuilder joined = new StringBuilder();
            for (long i = 0; i < segments.size(); i++) {
                if (i > 0) {
                    joined.append('/');
                }
                joined.append(((BString) segments.get(i)).getValue());
            }
            path = joined.toString();
        } else {
            path = gqlBasePath instanceof BString ? ((BString) gqlBasePath).getValue() : "";
        }
        // All leading and trailing slashes are removed, but inner ones stay. ["a", "b"] gives
        // "a/b", "/graphql/" gives "graphql", "a//b" stays as it is, and nil gives "".
        path = path.replaceAll("^/+", "").replaceAll("/+$", "");
        return StringUtils.fromString(path);
    }

    /** Subscriptions need HTTP/1.1: an http listener configured for HTTP/2 can't carry them. */
    public static Object validateHttpVersion(Strand $strand, BObject httpListener) {
        // Any httpVersion text starting with "2", such as "2.0", gives an error. "1.1", an absent
        // field or a non-string value passes with nil.
        Object httpVersion = annotation_processor.field(httpListener.call($strand, "getConfig"), "httpVersion");
        if (httpVersion instanceof BString && ((BString) httpVersion).getValue().startsWith("2")) {
            return new ErrorValue(Error.get(), StringUtils.fromString("Websocket listener initialization failed due "
                    + "to the incompatibility of provided HTTP(version 2.0) listener"), null, null);
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // Annotations of the services made here

    /** The http ServiceConfig of the GraphQL HTTP service: the service's CORS settings. */
    public static MapValue $annot_func$_483(Strand $strand, MapValue annotVal) {
        return httpServiceConfig(annotVal);
    }

    /** The websocket ServiceConfig of the upgrade service: the graphql-transport-ws sub-protocol. */
    public static MapValue $annot_func$_484(Strand $strand) {
        // Builds {subProtocols: ["graphql-transport-ws"]}, freezes it and stores it under the
        // websocket ServiceConfig key; only the inner config is frozen, not the outer annotations
        // map.
        MapValueImpl<BString, Object> config = new MapValueImpl<>(ANY_MAP);
        ArrayValueImpl subProtocols = new ArrayValueImpl(ballerina.graphql.constants.array_types.StringArray.arrayType,
                new BListInitialValueEntry[]{new ListInitialValueEntry.ExpressionEntry(GRAPHQL_TRANSPORT_WS)});
        config.put(SUB_PROTOCOLS, subProtocols);
        config.freezeDirect();
        MapValueImpl<BString, Object> annotations = new MapValueImpl<>(ANY_MAP);
        annotations.put(WEBSOCKET_SERVICE_CONFIG, config);
        return annotations;
    }

    /** The http ServiceConfig of the GraphiQL service: the service's CORS settings. */
    public static MapValue $annot_func$_485(Strand $strand, MapValue annotVal) {
        return httpServiceConfig(annotVal);
    }

    private static MapValue httpServiceConfig(MapValue annotVal) {
        MapValueImpl<BString, Object> config = new MapValueImpl<>(ANY_MAP);
        // A nil annotation value gives cors nil; otherwise the block's corsConfig becomes the cors
        // field. The config is frozen before it is stored under the http ServiceConfig key.
        config.put(CORS, annotVal == null ? null : annotVal.get(CORS_CONFIG));
        config.freezeDirect();
        MapValueImpl<BString, Object> annotations = new MapValueImpl<>(ANY_MAP);
        annotations.put(HTTP_SERVICE_CONFIG, config);
        return annotations;
    }
}
