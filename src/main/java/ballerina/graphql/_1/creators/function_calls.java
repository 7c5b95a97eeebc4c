/*
 * Routes a call named by a string to one static function of the module, unpacking an Object[] into
 * that function's typed parameters. call tries its own switch first. On a miss it passes the same
 * strand, name and array to call1, and the chain continues through call2, call3, call4 and call5,
 * so the six methods act as one lookup table searched in that order. A label matches only on
 * exact, case-sensitive String equality, and a name that no switch holds ends in a thrown
 * ErrorValue. Every target receives the caller's strand unchanged, and a case whose target returns
 * nothing makes the call return null.
 */
package ballerina.graphql._1.creators;

import ballerina.graphql._1.$_init;
import ballerina.graphql._1.annotation_processor;
import ballerina.graphql._1.auth_utils;
import ballerina.graphql._1.client;
import ballerina.graphql._1.client_subscription_connection;
import ballerina.graphql._1.client_utils;
import ballerina.graphql._1.common_utils;
import ballerina.graphql._1.context;
import ballerina.graphql._1.default_directive_visitor;
import ballerina.graphql._1.directive_validator_visitor;
import ballerina.graphql._1.document_node_modifier_visitor;
import ballerina.graphql._1.duplicate_field_remover_visitor;
import ballerina.graphql._1.engine;
import ballerina.graphql._1.engine_utils;
import ballerina.graphql._1.executor_visitor;
import ballerina.graphql._1.field;
import ballerina.graphql._1.field_validator_visitor;
import ballerina.graphql._1.fragment_validator_visitor;
import ballerina.graphql._1.functions.GraphqlDefaults;
import ballerina.graphql._1.init;
import ballerina.graphql._1.introspection_executor;
import ballerina.graphql._1.introspection_validator_visitor;
import ballerina.graphql._1.keep_alive;
import ballerina.graphql._1.listener;
import ballerina.graphql._1.listener_utils;
import ballerina.graphql._1.observe_utils;
import ballerina.graphql._1.operation_node_modifier;
import ballerina.graphql._1.query_complexity_validator_visitor;
import ballerina.graphql._1.query_depth_validator_visitor;
import ballerina.graphql._1.response_formatter;
import ballerina.graphql._1.response_generator;
import ballerina.graphql._1.root_field_visitor;
import ballerina.graphql._1.subscription_validator_visitor;
import ballerina.graphql._1.variable_validator_visitor;
import ballerina.graphql._1.websocket_utils;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TableValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Holds no fields and no state, so calls from different strands share nothing here beyond the
 * static targets they reach. All six methods are public and static, and any of them can be called
 * directly. Only call, though, searches every label, because each method searches its own switch
 * and then the ones after it, never the ones before. Calling call3 directly, for example, can
 * never reach "getSdlString", which sits in call2.
 */
public class function_calls {
    /**
     * Entry point of the lookup. Java's String switch compares hashCode and then equals, so a null
     * functionName throws NullPointerException here before any case runs. Example: call(s,
     * "getSdlString", new Object[]{q}) matches nothing in this switch or in call1. It matches in
     * call2, which returns engine_utils.getSdlString(s, (BString) q), and that value comes back up
     * through call1 and call unchanged.
     */
    public static Object call(Strand strand, String functionName, Object[] args) {
        // args is read by position only: each case indexes just the slots its target needs. An
        // array shorter than that throws ArrayIndexOutOfBoundsException, and extra trailing slots
        // are silently ignored. A slot holding the wrong runtime class throws ClassCastException
        // at its cast, before the target is entered, so the target's own checks never see the bad
        // value. Any exception the target throws passes straight out, because no switch in this
        // class catches anything.
        switch (functionName) {
            // Each $Client_Client_* label puts a BString in slot 0, followed by zero to three
            // uncast slots. The _variables labels read only slot 0, _operationName reads two
            // slots, _headers and subscribe_id read three, and _targetType reads four. The uncast
            // slots go through as plain Object, so their types are checked only inside the target.
            case "$Client_Client_executeWithType_operationName":
                return client.$Client_Client_executeWithType_operationName(strand,((BString)args[0]),args[1]);
            // Every label ending in _visitX_data, in all the visitor classes, reads exactly one
            // slot, casts it to BObject and returns the target's value unchanged. The labels for
            // one visitor are spread across several of the six switches, so a missing label has to
            // be searched for in all of them, not only beside its siblings.
            case "$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitField_data":
                return default_directive_visitor.$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitField_data(strand,((BObject)args[0]));
            // Reads two slots: slot 0 is cast to BObject, and slot 1 goes through as a plain
            // Object.
            case "getHttpService":
                return listener_utils.getHttpService(strand,((BObject)args[0]),args[1]);
            // Reads ten slots, args[0] through args[9]. Slots 3, 5, 7 and 8 pass uncast, while the
            // others are cast to BObject, MapValueImpl or ArrayValue. The label
            // $Field_$init$_isAlreadyCached in call1 has exactly the same slot shape but reaches a
            // different Java method, so the two labels cannot be swapped for each other.
            case "$Field_Field_init_isAlreadyCached":
                return field.$Field_Field_init_isAlreadyCached(strand,((BObject)args[0]),((MapValueImpl)args[1]),((MapValueImpl)args[2]),args[3],((ArrayValue)args[4]),args[5],((ArrayValue)args[6]),args[7],args[8],((ArrayValue)args[9]));
            case "$RootFieldVisitor_RootFieldVisitor_visitField_data":
                return root_field_visitor.$RootFieldVisitor_RootFieldVisitor_visitField_data(strand,((BObject)args[0]));
            // Unlike getResultForFragmentFromService_path in call2, which takes a BObject first,
            // this label casts slot 0 to MapValueImpl, then slot 1 to BObject and slot 2 to
            // MapValueImpl. Passing the service-form argument order here fails at the first cast.
            case "$ResponseGenerator_ResponseGenerator_getResultForFragmentFromMap_path":
                return response_generator.$ResponseGenerator_ResponseGenerator_getResultForFragmentFromMap_path(strand,((MapValueImpl)args[0]),((BObject)args[1]),((MapValueImpl)args[2]));
            // Each of these two common_utils labels reads one slot and casts it to MapValueImpl,
            // so a map held as some other runtime value class is rejected at the cast.
            case "getArgumentTypeIdentifierFromType":
                return common_utils.getArgumentTypeIdentifierFromType(strand,((MapValueImpl)args[0]));
            case "getUnwrappedPath":
                return common_utils.getUnwrappedPath(strand,((MapValueImpl)args[0]));
            case "$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$validation":
                // Cases that call GraphqlDefaults pass only the strand, so whatever is in args is
                // never read. An empty or null args array is accepted here.
                return GraphqlDefaults.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$validation(strand);
            // Slot 0 must be a TypedescValue, and slot 1 passes uncast.
            // performDataBindingWithErrors in call2 has the same two-slot shape and a different
            // target.
            case "performDataBinding":
                return common_utils.performDataBinding(strand,((TypedescValue)args[0]),args[1]);
            // Reads three slots, all cast to BObject. handlePostRequests, further down in this
            // switch, takes the same three-BObject shape.
            case "handleGetRequests":
                return listener_utils.handleGetRequests(strand,((BObject)args[0]),((BObject)args[1]),((BObject)args[2]));
            case "$IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitFragment_data":
                return introspection_validator_visitor.$IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitFragment_data(strand,((BObject)args[0]));
            case "$ResponseGenerator_ResponseGenerator_init_path":
                return response_generator.$ResponseGenerator_ResponseGenerator_init_path(strand,((BObject)args[0]),((BObject)args[1]),((MapValueImpl)args[2]));
            case "$Client_Client_query_operationName":
                return client.$Client_Client_query_operationName(strand,((BString)args[0]),args[1]);
            // Default lookups for one record type are spread over several switches. The
            // GraphqlServiceConfig labels sit in call, call3, call4 and call5, so finding one of
            // them says nothing about where the others are.
            case "$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$graphiql":
                return GraphqlDefaults.$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$graphiql(strand);
            // Slot 1 is cast to FPValue, the runtime's function-pointer value. Any other object
            // there, including a BObject, throws ClassCastException. Slots 0 and 2 are cast to
            // BObject.
            case "initContext":
                return listener_utils.initContext(strand,((BObject)args[0]),((FPValue)args[1]),((BObject)args[2]));
            // Reads three slots in a fixed order: two BStrings, then a BObject. Swapping the
            // object into slot 0 fails at the first cast.
            case "getInvalidDefaultValueError":
                return common_utils.getInvalidDefaultValueError(strand,((BString)args[0]),((BString)args[1]),((BObject)args[2]));
            case "$Graphiql_$r$Graphiql$r$path":
                return GraphqlDefaults.$Graphiql_$r$Graphiql$r$path(strand);
            // Reads seven slots, with slots 3 and 5 uncast. The label $Field_Field_init_fieldValue
            // in call2 has the same shape and a different target.
            case "$Field_$init$_fieldValue":
                return field.$Field_$init$_fieldValue(strand,((BObject)args[0]),((MapValueImpl)args[1]),((MapValueImpl)args[2]),args[3],((ArrayValue)args[4]),args[5],((ArrayValue)args[6]));
            // Reads four slots: BObject, an uncast Object, BString, then ArrayValue.
            // getFieldInterceptors, further down in this switch, takes the identical shape.
            case "getFieldCacheConfig":
                return annotation_processor.getFieldCacheConfig(strand,((BObject)args[0]),args[1],((BString)args[2]),((ArrayValue)args[3]));
            // Labels of this $gen$ form are matched on their exact text, including every bracket,
            // space and ampersand. The Java method they reach is spelled differently and ends in
            // _2, so a caller must pass the label text, not the method name. Like every
            // GraphqlDefaults case, it reads nothing from args.
            case "$gen$$r$(ballerina&0047oauth2&00582&0058PasswordGrantConfig & readonly)$r$defaultTokenExpTime":
                return GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058PasswordGrantConfig___readonly_$r$defaultTokenExpTime_2(strand);
            // Reads four slots: three BObjects, then a MapValueImpl in slot 3.
            // $getResponseFromJsonPayload_fileInfo in call2 reads only the first three with the
            // same casts.
            case "getResponseFromJsonPayload":
                return listener_utils.getResponseFromJsonPayload(strand,((BObject)args[0]),((BObject)args[1]),((BObject)args[2]),((MapValueImpl)args[3]));
            case "$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitArgument_data":
                return subscription_validator_visitor.$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitArgument_data(strand,((BObject)args[0]));
            // Reads three slots: BObject, MapValueImpl, BObject. The label
            // $ExecutorVisitor_$init$_result, later in this same switch, has the same shape and
            // reaches a different method.
            case "$ExecutorVisitor_ExecutorVisitor_init_result":
                return executor_visitor.$ExecutorVisitor_ExecutorVisitor_init_result(strand,((BObject)args[0]),((MapValueImpl)args[1]),((BObject)args[2]));
            case "$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitDocument_data":
                return query_depth_validator_visitor.$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitDocument_data(strand,((BObject)args[0]));
            case "$OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitDirective_data":
                return operation_node_modifier.$OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitDirective_data(strand,((BObject)args[0]));
            // Reads five slots. Slot 3 is an ArrayValue and slot 4 passes uncast.
            // $ResponseGenerator_$init$_parentArgHashes in call2 mirrors this shape.
            case "$ResponseGenerator_ResponseGenerator_init_parentArgHashes":
                return response_generator.$ResponseGenerator_ResponseGenerator_init_parentArgHashes(strand,((BObject)args[0]),((BObject)args[1]),((MapValueImpl)args[2]),((ArrayValue)args[3]),args[4]);
            // Slot 0 passes uncast and slot 1 is cast to MapValueImpl, the reverse of many
            // neighbouring labels that put the typed value first.
            case "getEndpoints":
                return listener_utils.getEndpoints(strand,args[0],((MapValueImpl)args[1]));
            case "$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitField_data":
                return document_node_modifier_visitor.$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitField_data(strand,((BObject)args[0]));
            // Reads a MapValueImpl and then a BString. authenticateWithOAuth2IntrospectionConfig
            // in call1, authenticateWithJwtValidatorConfig in call3 and
            // authenticateWithLdapUserStoreConfig in call4 take the same two-slot shape.
            case "authenticateWithFileUserStore":
                return auth_utils.authenticateWithFileUserStore(strand,((MapValueImpl)args[0]),((BString)args[1]));
            // Reads four slots: BObject, BObject, MapValueImpl, ArrayValue. The label
            // $ResponseGenerator_ResponseGenerator_init_cacheConfig, later in this switch, uses
            // the same casts.
            case "$ResponseGenerator_$init$_cacheConfig":
                return response_generator.$ResponseGenerator_$init$_cacheConfig(strand,((BObject)args[0]),((BObject)args[1]),((MapValueImpl)args[2]),((ArrayValue)args[3]));
            // Reads five slots: a BObject, a MapValueImpl in slot 1, then three more BObjects. All
            // five must be present even when the caller has no use for the later ones.
            case "getSubscriptionResponse":
                return websocket_utils.getSubscriptionResponse(strand,((BObject)args[0]),((MapValueImpl)args[1]),((BObject)args[2]),((BObject)args[3]),((BObject)args[4]));
            case "$__Directive_$r$__Directive$r$description":
                return GraphqlDefaults.$__Directive_$r$__Directive$r$description(strand);
            case "$WebSocketConfiguration_$r$WebSocketConfiguration$r$reconnect":
                return GraphqlDefaults.$WebSocketConfiguration_$r$WebSocketConfiguration$r$reconnect(strand);
            case "$GraphqlInterceptorConfig_$r$GraphqlInterceptorConfig$r$global":
                return GraphqlDefaults.$GraphqlInterceptorConfig_$r$GraphqlInterceptorConfig$r$global(strand);
            case "$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitVariable_data":
                return document_node_modifier_visitor.$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitVariable_data(strand,((BObject)args[0]));
            // Reads one slot and casts it to BObject, like the visitor labels, though it reaches
            // listener rather than a visitor class.
            case "$Listener_Listener_attach_name":
                return listener.$Listener_Listener_attach_name(strand,((BObject)args[0]));
            // Slots 4 and 5 are cast to Boolean, so they must hold boxed java.lang.Boolean values;
            // any other type there throws ClassCastException. The Engine init labels read
            // different counts of slots. cacheConfig reads six, fieldCacheConfig seven,
            // queryComplexityConfig eight and documentCacheConfig nine, and all of them use these
            // same first six casts.
            case "$Engine_$init$_cacheConfig":
                return engine.$Engine_$init$_cacheConfig(strand,((BString)args[0]),args[1],((BObject)args[2]),((ArrayValue)args[3]),((Boolean)args[4]),((Boolean)args[5]));
            // Reads one BObject. The other VariableValidatorVisitor modifyArgumentNode labels read
            // more slots: value reads two, valueLocation three, isVarDef four, variableValue five
            // and containsInvalidValue six.
            case "$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_kind":
                return variable_validator_visitor.$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_kind(strand,((BObject)args[0]));
            // Reads four slots: MapValueImpl, BObject, BObject, then an uncast Object in slot 3.
            case "forwardMultipartRequestToExecution":
                return listener_utils.forwardMultipartRequestToExecution(strand,((MapValueImpl)args[0]),((BObject)args[1]),((BObject)args[2]),args[3]);
            // Slot 2 goes through TypeChecker.anyToDecimal, which converts to a Ballerina decimal
            // instead of casting, so a numeric value of another kind can be passed there. Slots 0
            // and 1 are a BString and an uncast Object.
            case "$Engine_Engine_addToCache_alreadyCached":
                return engine.$Engine_Engine_addToCache_alreadyCached(strand,((BString)args[0]),args[1],TypeChecker.anyToDecimal(args[2]));
            case "$TraceObserverContext_$r$TraceObserverContext$r$operationType":
                return GraphqlDefaults.$TraceObserverContext_$r$TraceObserverContext$r$operationType(strand);
            case "$gen$$r$(ballerina&0047oauth2&00582&0058RefreshConfig & readonly)$r$clientConfig":
                return GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058RefreshConfig___readonly_$r$clientConfig_2(strand);
            case "$ResponseGenerator_ResponseGenerator_executeResourcesParallely_path":
                return response_generator.$ResponseGenerator_ResponseGenerator_executeResourcesParallely_path(strand,((BObject)args[0]),((BObject)args[1]));
            // Slot 1 is converted by TypeChecker.anyToInt instead of being cast. Example: a boxed
            // Long of 3 in slot 1 reaches calculateBackOffDelay as the integer 3, with slot 0 cast
            // to MapValueImpl.
            case "calculateBackOffDelay":
                return client_utils.calculateBackOffDelay(strand,((MapValueImpl)args[0]),TypeChecker.anyToInt(args[1]));
            case "$ClientConfiguration_$r$ClientConfiguration$r$timeout":
                return GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$timeout(strand);
            case "$__Schema_$r$__Schema$r$mutationType":
                return GraphqlDefaults.$__Schema_$r$__Schema$r$mutationType(strand);
            case "$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitFragment_data":
                return query_complexity_validator_visitor.$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitFragment_data(strand,((BObject)args[0]));
            // Reads one ArrayValue. This label reaches field_validator_visitor directly, not
            // through a visitor method, so it takes no BObject.
            case "copyInputValueArray":
                return field_validator_visitor.copyInputValueArray(strand,((ArrayValue)args[0]));
            // Labels of the form $name_param often sit beside a plain name that reads more slots.
            // This one reads one BObject, while getErrorValueInString in call4 reads a BObject and
            // a BString. Likewise, $getGraphqlPayload_variables reads one slot where
            // getGraphqlPayload reads three.
            case "$getErrorValueInString_errorValue":
                return common_utils.$getErrorValueInString_errorValue(strand,((BObject)args[0]));
            case "$JwtValidatorConfig_$r$JwtValidatorConfig$r$scopeKey":
                return GraphqlDefaults.$JwtValidatorConfig_$r$JwtValidatorConfig$r$scopeKey(strand);
            case "$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$validation":
                return GraphqlDefaults.$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$validation(strand);
            case "getNullableFieldsFromType":
                return common_utils.getNullableFieldsFromType(strand,((MapValueImpl)args[0]));
            // Reads one slot and passes it uncast, so the target alone decides what the slot may
            // hold.
            case "getSubscriptionServerError":
                return client_subscription_connection.getSubscriptionServerError(strand,args[0]);
            case "$gen$$r$(ballerina&0047graphql&00581&0058TooManyInitializationRequests & readonly)$r$reason":
                return GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058TooManyInitializationRequests___readonly_$r$reason_2(strand);
            case "$gen$$r$(ballerina&0047graphql&00581&0058JwtValidatorConfig & readonly)$r$scopeKey":
                return GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058JwtValidatorConfig___readonly_$r$scopeKey_2(strand);
            case "$RootFieldVisitor_RootFieldVisitor_visitFragment_data":
                return root_field_visitor.$RootFieldVisitor_RootFieldVisitor_visitFragment_data(strand,((BObject)args[0]));
            case "$ExecutorVisitor_$init$_result":
                return executor_visitor.$ExecutorVisitor_$init$_result(strand,((BObject)args[0]),((MapValueImpl)args[1]),((BObject)args[2]));
            case "$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$contextInit":
                return GraphqlDefaults.$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$contextInit(strand);
            case "$gen$$r$(ballerina&0047graphql&00581&0058TooManyInitializationRequests & readonly)$r$status":
                return GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058TooManyInitializationRequests___readonly_$r$status_2(strand);
            // Shares the three-BObject shape of handleGetRequests above and reaches a different
            // listener_utils function.
            case "handlePostRequests":
                return listener_utils.handlePostRequests(strand,((BObject)args[0]),((BObject)args[1]),((BObject)args[2]));
            case "$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitDocument_data":
                return document_node_modifier_visitor.$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitDocument_data(strand,((BObject)args[0]));
            case "$ClientConfiguration_$r$ClientConfiguration$r$compression":
                return GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$compression(strand);
            // The target returns nothing, so this case runs it for its effect and then returns
            // null. The braces scope that two-statement body. Because of this, a null result
            // cannot tell such a case apart from a target whose own result was null.
            case "attachGraphiqlServiceToGraphqlService":
            {
                listener_utils.attachGraphiqlServiceToGraphqlService(strand,((BObject)args[0]),((BObject)args[1]));
                // Without this return, control would fall through into the next case label and
                // call a second, unrelated function with the same args.
                return null;
            }
            // Reads a BObject and one uncast slot. VariableValidatorVisitor's
            // modifyArgumentNode_value in call5 has the same two-slot shape.
            case "$FieldValidatorVisitor_FieldValidatorVisitor_modifyArgumentNode_value":
                return field_validator_visitor.$FieldValidatorVisitor_FieldValidatorVisitor_modifyArgumentNode_value(strand,((BObject)args[0]),args[1]);
            case "$ExecutorVisitor_ExecutorVisitor_visitSelectionsParallelly_data":
                return executor_visitor.$ExecutorVisitor_ExecutorVisitor_visitSelectionsParallelly_data(strand,((BObject)args[0]));
            case "$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitVariable_data":
                return duplicate_field_remover_visitor.$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitVariable_data(strand,((BObject)args[0]));
            case "$OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitOperation_data":
                return operation_node_modifier.$OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitOperation_data(strand,((BObject)args[0]));
            // Reads one MapValueImpl. validateReconnectConfig in call4 instead passes its single
            // slot uncast.
            case "validateKeepAliveConfig":
                return client_utils.validateKeepAliveConfig(strand,((MapValueImpl)args[0]));
            // Reads one uncast slot. getWsMessageId, getWsMessageType and getWsPingMessagePayload
            // take the same single uncast slot and reach the same client_subscription_connection
            // class.
            case "getWsMessagePayload":
                return client_subscription_connection.getWsMessagePayload(strand,args[0]);
            // Reads one BObject and returns a value. stopTracing in call4 reads a BObject plus an
            // uncast slot and returns null, so these two labels are not interchangeable.
            case "$stopTracing_err":
                return observe_utils.$stopTracing_err(strand,((BObject)args[0]));
            // The Field init labels differ in how many leading slots they read. serviceObject
            // reads three, path four, operationType five, resourcePath six, fieldValue seven,
            // cacheConfig eight, parentArgHashes nine and isAlreadyCached ten. Each reuses the
            // casts of the shorter ones for its shared slots.
            case "$Field_$init$_path":
                return field.$Field_$init$_path(strand,((BObject)args[0]),((MapValueImpl)args[1]),((MapValueImpl)args[2]),args[3]);
            // Reads four slots: a BString followed by three uncast values.
            case "$Client_Client_mutate_targetType":
                return client.$Client_Client_mutate_targetType(strand,((BString)args[0]),args[1],args[2],args[3]);
            case "getFieldInterceptors":
                return annotation_processor.getFieldInterceptors(strand,((BObject)args[0]),args[1],((BString)args[2]),((ArrayValue)args[3]));
            // Reads an ArrayValue and a BString. getTypeFromTypeArray in call1 and
            // getFieldFromFieldArray in call4 take the same shape.
            case "getInputValueFromArray":
                return field_validator_visitor.getInputValueFromArray(strand,((ArrayValue)args[0]),((BString)args[1]));
            case "$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$secureSocket":
                return GraphqlDefaults.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$secureSocket(strand);
            // Reads one BObject. getHttpServiceFromGraphqlService in call3 and
            // getWebsocketServiceFromGraphqlService in call2 take the same one-BObject shape.
            case "getGraphiqlServiceFromGraphqlService":
                return listener_utils.getGraphiqlServiceFromGraphqlService(strand,((BObject)args[0]));
            case "getInvalidFieldOnInterfaceError":
                return common_utils.getInvalidFieldOnInterfaceError(strand,((BString)args[0]),((BString)args[1]));
            case "$OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitArgument_data":
                return operation_node_modifier.$OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitArgument_data(strand,((BObject)args[0]));
            case "$KeepAliveConfig_$r$KeepAliveConfig$r$pongTimeout":
                return GraphqlDefaults.$KeepAliveConfig_$r$KeepAliveConfig$r$pongTimeout(strand);
            case "$__Type_$r$__Type$r$possibleTypes":
                return GraphqlDefaults.$__Type_$r$__Type$r$possibleTypes(strand);
            case "$__Type_$r$__Type$r$interfaces":
                return GraphqlDefaults.$__Type_$r$__Type$r$interfaces(strand);
            // Like the GraphqlDefaults cases, this one reads nothing from args, but its target is
            // in client_subscription_connection.
            case "$PingMessageCaller_PingMessageCaller_pong_payload":
                return client_subscription_connection.$PingMessageCaller_PingMessageCaller_pong_payload(strand);
            case "$ServerKeepAliveConfig_$r$ServerKeepAliveConfig$r$enabled":
                return GraphqlDefaults.$ServerKeepAliveConfig_$r$ServerKeepAliveConfig$r$enabled(strand);
            // Reads one ArrayValue. getInputObjectErrorValueInString in call1 reads that
            // ArrayValue plus a BString.
            case "$getInputObjectErrorValueInString_errorValue":
                return common_utils.$getInputObjectErrorValueInString_errorValue(strand,((ArrayValue)args[0]));
            // Void target: the case runs it for its effect and returns null.
            case "closeWebSocketClient":
            {
                client_subscription_connection.closeWebSocketClient(strand,((BObject)args[0]));
                return null;
            }
            case "$ConnectionFailureOutcome_$r$ConnectionFailureOutcome$r$reconnectConfig":
                return GraphqlDefaults.$ConnectionFailureOutcome_$r$ConnectionFailureOutcome$r$reconnectConfig(strand);
            // Reads only slot 0 as a BString. Any further slots are ignored.
            case "$Client_Client_execute_variables":
                return client.$Client_Client_execute_variables(strand,((BString)args[0]));
            // Passes slot 0 uncast to a void target and returns null.
            case "addTracingInfomation":
            {
                observe_utils.addTracingInfomation(strand,args[0]);
                return null;
            }
            // Reads four slots: BObject, BObject, MapValueImpl, BObject. getResultStream in call4
            // reads five, with an uncast value inserted at slot 3 and the BObject moved to slot 4.
            case "getSourceStream":
                return websocket_utils.getSourceStream(strand,((BObject)args[0]),((BObject)args[1]),((MapValueImpl)args[2]),((BObject)args[3]));
            // Reads three slots: MapValueImpl, ArrayValue, BObject.
            case "getRequiredFieldFromType":
                return field_validator_visitor.getRequiredFieldFromType(strand,((MapValueImpl)args[0]),((ArrayValue)args[1]),((BObject)args[2]));
            case "$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitDirective_data":
                return subscription_validator_visitor.$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitDirective_data(strand,((BObject)args[0]));
            case "getNoSubfieldsErrorMessage":
                return common_utils.getNoSubfieldsErrorMessage(strand,((MapValueImpl)args[0]));
            case "$ResponseGenerator_ResponseGenerator_init_cacheConfig":
                return response_generator.$ResponseGenerator_ResponseGenerator_init_cacheConfig(strand,((BObject)args[0]),((BObject)args[1]),((MapValueImpl)args[2]),((ArrayValue)args[3]));
            case "$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitDirective_data":
                return default_directive_visitor.$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitDirective_data(strand,((BObject)args[0]));
            // Reads a BObject and then a MapValueImpl.
            case "getCycleRecursiveFragmentError":
                return common_utils.getCycleRecursiveFragmentError(strand,((BObject)args[0]),((MapValueImpl)args[1]));
            case "$VariableValidatorVisitor_VariableValidatorVisitor_visitVariable_data":
                return variable_validator_visitor.$VariableValidatorVisitor_VariableValidatorVisitor_visitVariable_data(strand,((BObject)args[0]));
            case "$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitVariable_data":
                return directive_validator_visitor.$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitVariable_data(strand,((BObject)args[0]));
            case "$IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitArgument_data":
                return introspection_validator_visitor.$IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitArgument_data(strand,((BObject)args[0]));
            case "$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitDocument_data":
                return duplicate_field_remover_visitor.$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitDocument_data(strand,((BObject)args[0]));
        }
        // Reached only when no label above matched, because every case above ends in a return.
        // args is handed on untouched, so a miss here costs only the switch's string comparison
        // before the search continues in call1.
        return call1(strand, functionName, args);
    }

    /**
     * Second link of the chain. When called from call, this switch sees only names that call did
     * not hold. When called directly, the labels held by call are never searched.
     */
    public static Object call1(Strand strand, String functionName, Object[] args) {
        switch (functionName) {
            case "$ExecutorVisitor_ExecutorVisitor_visitVariable_data":
                return executor_visitor.$ExecutorVisitor_ExecutorVisitor_visitVariable_data(strand,((BObject)args[0]));
            case "getTypeFromTypeArray":
                return field_validator_visitor.getTypeFromTypeArray(strand,((ArrayValue)args[0]),((BString)args[1]));
            case "$gen$$r$(ballerina&0047oauth2&00582&0058ClientCredentialsGrantConfig & readonly)$r$credentialBearer":
                return GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_$r$credentialBearer_2(strand);
            case "$ResponseGenerator_ResponseGenerator_getResultFromService_path":
                return response_generator.$ResponseGenerator_ResponseGenerator_getResultFromService_path(strand,((BObject)args[0]),((BObject)args[1]));
            case "$__Field_$r$__Field$r$description":
                return GraphqlDefaults.$__Field_$r$__Field$r$description(strand);
            // Void target taking two BStrings; the case returns null once the target finishes.
            case "addObservabilityMetricsTags":
            {
                observe_utils.addObservabilityMetricsTags(strand,((BString)args[0]),((BString)args[1]));
                return null;
            }
            // Passes one uncast slot, so the target alone decides what values it accepts.
            case "isRecordWithNoOptionalFields":
                return engine_utils.isRecordWithNoOptionalFields(strand,args[0]);
            case "$Client_Client_mutate_operationName":
                return client.$Client_Client_mutate_operationName(strand,((BString)args[0]),args[1]);
            case "$__Type_$r$__Type$r$enumValues":
                return GraphqlDefaults.$__Type_$r$__Type$r$enumValues(strand);
            // Reads one BString. A Java String in slot 0 fails the cast, so callers must wrap text
            // as a BString first.
            case "generateDocumentCacheKey":
                return engine_utils.generateDocumentCacheKey(strand,((BString)args[0]));
            // Reads two BObjects.
            case "$Engine_Engine_resolve_executePrefetchMethod":
                return engine.$Engine_Engine_resolve_executePrefetchMethod(strand,((BObject)args[0]),((BObject)args[1]));
            case "$WebSocketConfiguration_$r$WebSocketConfiguration$r$connectionInitTimeout":
                return GraphqlDefaults.$WebSocketConfiguration_$r$WebSocketConfiguration$r$connectionInitTimeout(strand);
            case "$OAuth2IntrospectionConfig_$r$OAuth2IntrospectionConfig$r$scopeKey":
                return GraphqlDefaults.$OAuth2IntrospectionConfig_$r$OAuth2IntrospectionConfig$r$scopeKey(strand);
            case "$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$customHeaders":
                return GraphqlDefaults.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$customHeaders(strand);
            case "$ClientConfiguration_$r$ClientConfiguration$r$responseLimits":
                return GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$responseLimits(strand);
            case "$ServerKeepAliveConfig_$r$ServerKeepAliveConfig$r$pingInterval":
                return GraphqlDefaults.$ServerKeepAliveConfig_$r$ServerKeepAliveConfig$r$pingInterval(strand);
            case "getFieldNotFoundErrorMessageFromType":
                return common_utils.getFieldNotFoundErrorMessageFromType(strand,((BString)args[0]),((MapValueImpl)args[1]));
            // Reads nothing from args. $moduleStart, later in this switch, and $moduleExecute in
            // call2 also take only the strand and reach the same $_init class.
            case "$moduleInit":
                return $_init.$moduleInit(strand);
            // Reads two BObjects. getDefaultPrefetchMethodName in call3 reads a single BString and
            // reaches engine_utils.
            case "getPrefetchMethodName":
                return annotation_processor.getPrefetchMethodName(strand,((BObject)args[0]),((BObject)args[1]));
            case "getMissingSubfieldsError":
                return common_utils.getMissingSubfieldsError(strand,((BString)args[0]),((BString)args[1]));
            case "$Client_Client_executeWithType_targetType":
                return client.$Client_Client_executeWithType_targetType(strand,((BString)args[0]),args[1],args[2],args[3]);
            case "$Graphiql_$r$Graphiql$r$enabled":
                return GraphqlDefaults.$Graphiql_$r$Graphiql$r$enabled(strand);
            case "$$anonType$ServerCacheConfig$_0_$r$$anonType$ServerCacheConfig$_0$r$maxAge":
                return GraphqlDefaults.$$anonType$ServerCacheConfig$_0_$r$$anonType$ServerCacheConfig$_0$r$maxAge(strand);
            case "$ClientConfiguration_$r$ClientConfiguration$r$subscription":
                return GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$subscription(strand);
            // Reads a BString and an uncast value. $getHtmlContentFromResources_subscriptionUrl in
            // call3 reads only the BString.
            case "getHtmlContentFromResources":
                return listener_utils.getHtmlContentFromResources(strand,((BString)args[0]),args[1]);
            // Passes one uncast slot to listener_utils.
            case "getOperationName":
                return listener_utils.getOperationName(strand,args[0]);
            case "getTypeNameFromValue":
                return engine_utils.getTypeNameFromValue(strand,args[0]);
            case "$gen$$r$(ballerina&0047oauth2&00582&0058ClientCredentialsGrantConfig & readonly)$r$clockSkew":
                return GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_$r$clockSkew_2(strand);
            // Same ten-slot shape as $Field_Field_init_isAlreadyCached in call, but it reaches
            // $Field_$init$_isAlreadyCached. Keeping the two labels in different switches has no
            // effect on which one a name matches, since matching is by exact text.
            case "$Field_$init$_isAlreadyCached":
                return field.$Field_$init$_isAlreadyCached(strand,((BObject)args[0]),((MapValueImpl)args[1]),((MapValueImpl)args[2]),args[3],((ArrayValue)args[4]),args[5],((ArrayValue)args[6]),args[7],args[8],((ArrayValue)args[9]));
            case "$FieldValidatorVisitor_FieldValidatorVisitor_visitDirective_data":
                return field_validator_visitor.$FieldValidatorVisitor_FieldValidatorVisitor_visitDirective_data(strand,((BObject)args[0]));
            // Void target taking one BObject; returns null.
            case "stopObserverContext":
            {
                observe_utils.stopObserverContext(strand,((BObject)args[0]));
                return null;
            }
            case "$VariableValidatorVisitor_VariableValidatorVisitor_visitDocument_data":
                return variable_validator_visitor.$VariableValidatorVisitor_VariableValidatorVisitor_visitDocument_data(strand,((BObject)args[0]));
            case "$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitDocument_data":
                return directive_validator_visitor.$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitDocument_data(strand,((BObject)args[0]));
            case "$ExecutorVisitor_ExecutorVisitor_visitDocument_data":
                return executor_visitor.$ExecutorVisitor_ExecutorVisitor_visitDocument_data(strand,((BObject)args[0]));
            case "getOutputObjectFromErrorDetail":
                return engine_utils.getOutputObjectFromErrorDetail(strand,args[0]);
            // Reads nine slots. Slots 4 and 5 must be boxed Booleans, and slots 6 to 8 pass
            // uncast. $Engine_$init$_documentCacheConfig in call3 has the same shape.
            case "$Engine_Engine_init_documentCacheConfig":
                return engine.$Engine_Engine_init_documentCacheConfig(strand,((BString)args[0]),args[1],((BObject)args[2]),((ArrayValue)args[3]),((Boolean)args[4]),((Boolean)args[5]),args[6],args[7],args[8]);
            case "$__Schema_$r$__Schema$r$subscriptionType":
                return GraphqlDefaults.$__Schema_$r$__Schema$r$subscriptionType(strand);
            // Reads six slots, with slots 3 and 5 uncast.
            case "$Field_Field_init_resourcePath":
                return field.$Field_Field_init_resourcePath(strand,((BObject)args[0]),((MapValueImpl)args[1]),((MapValueImpl)args[2]),args[3],((ArrayValue)args[4]),args[5]);
            // Reads two BStrings and an uncast third slot.
            case "getInvalidArgumentValueError":
                return common_utils.getInvalidArgumentValueError(strand,((BString)args[0]),((BString)args[1]),args[2]);
            // Slot 1 is cast to the runtime's ErrorValue class, so an error object of any other
            // class fails the cast. Slot 0 passes uncast.
            case "getPayloadBindingError":
                return common_utils.getPayloadBindingError(strand,args[0],((ErrorValue)args[1]));
            case "$__Directive_$r$__Directive$r$locations":
                return GraphqlDefaults.$__Directive_$r$__Directive$r$locations(strand);
            case "getOfTypeName":
                return common_utils.getOfTypeName(strand,((MapValueImpl)args[0]));
            // Passes one uncast slot. initCacheTable in call3 passes two.
            case "initDocumentCacheTable":
                return engine_utils.initDocumentCacheTable(strand,args[0]);
            case "$gen$$r$(ballerina&0047graphql&00581&0058JwtValidatorConfig & readonly)$r$clockSkew":
                return GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058JwtValidatorConfig___readonly_$r$clockSkew_2(strand);
            // Reads three slots: a BString and two uncast values.
            case "$Client_Client_subscribe_id":
                return client.$Client_Client_subscribe_id(strand,((BString)args[0]),args[1],args[2]);
            case "$Client_Client_execute_targetType":
                return client.$Client_Client_execute_targetType(strand,((BString)args[0]),args[1],args[2],args[3]);
            // Reads a BString and two uncast slots. The labels $getGraphqlPayload_variables in
            // call4 and $getGraphqlPayload_operationName in call5 read one and two of these slots.
            case "getGraphqlPayload":
                return common_utils.getGraphqlPayload(strand,((BString)args[0]),args[1],args[2]);
            // Reads one uncast slot. createResponse in call3 reads two.
            case "$createResponse_statusCode":
                return listener_utils.$createResponse_statusCode(strand,args[0]);
            case "$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$readTimeout":
                return GraphqlDefaults.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$readTimeout(strand);
            case "$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitDirective_data":
                return query_complexity_validator_visitor.$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitDirective_data(strand,((BObject)args[0]));
            case "$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitOperation_data":
                return subscription_validator_visitor.$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitOperation_data(strand,((BObject)args[0]));
            case "$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitVariable_data":
                return default_directive_visitor.$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitVariable_data(strand,((BObject)args[0]));
            case "$moduleStart":
                return $_init.$moduleStart(strand);
            // Reads six slots, a BObject followed by five uncast values. This is the widest of the
            // modifyArgumentNode labels.
            case "$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_containsInvalidValue":
                return variable_validator_visitor.$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_containsInvalidValue(strand,((BObject)args[0]),args[1],args[2],args[3],args[4],args[5]);
            case "$WebSocketConfiguration_$r$WebSocketConfiguration$r$websocketConfig":
                return GraphqlDefaults.$WebSocketConfiguration_$r$WebSocketConfiguration$r$websocketConfig(strand);
            case "$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitOperation_data":
                return default_directive_visitor.$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitOperation_data(strand,((BObject)args[0]));
            case "$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitArgument_data":
                return query_complexity_validator_visitor.$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitArgument_data(strand,((BObject)args[0]));
            // Reads four slots, a BObject and three uncast values.
            case "$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_isVarDef":
                return variable_validator_visitor.$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_isVarDef(strand,((BObject)args[0]),args[1],args[2],args[3]);
            case "getTypeNameFromScalarValue":
                return common_utils.getTypeNameFromScalarValue(strand,args[0]);
            case "$KeepAliveConfig_$r$KeepAliveConfig$r$enabled":
                return GraphqlDefaults.$KeepAliveConfig_$r$KeepAliveConfig$r$enabled(strand);
            case "$ClientConfiguration_$r$ClientConfiguration$r$secureSocket":
                return GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$secureSocket(strand);
            case "$$anonType$ServerCacheConfig$_0_$r$$anonType$ServerCacheConfig$_0$r$enabled":
                return GraphqlDefaults.$$anonType$ServerCacheConfig$_0_$r$$anonType$ServerCacheConfig$_0$r$enabled(strand);
            case "$RootFieldVisitor_RootFieldVisitor_visitArgument_data":
                return root_field_visitor.$RootFieldVisitor_RootFieldVisitor_visitArgument_data(strand,((BObject)args[0]));
            case "$gen$$r$(ballerina&0047oauth2&00582&0058ClientCredentialsGrantConfig & readonly)$r$defaultTokenExpTime":
                return GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_$r$defaultTokenExpTime_2(strand);
            // Passes one uncast slot. Several annotation_processor labels share this shape:
            // getListenerAuthConfig, getKeepAliveConfig, getDocumentCacheConfig, getCorsConfig and
            // getServiceInterceptors.
            case "getContextInit":
                return annotation_processor.getContextInit(strand,args[0]);
            case "appendScalarValues":
                return common_utils.appendScalarValues(strand,args[0],((BString)args[1]));
            // Void target taking a BObject and two BStrings; returns null.
            // createAndStartObserverContext in call2 takes eight slots.
            case "createObserverContext":
            {
                observe_utils.createObserverContext(strand,((BObject)args[0]),((BString)args[1]),((BString)args[2]));
                return null;
            }
            case "$VariableValidatorVisitor_VariableValidatorVisitor_visitDirective_data":
                return variable_validator_visitor.$VariableValidatorVisitor_VariableValidatorVisitor_visitDirective_data(strand,((BObject)args[0]));
            case "$ExecutorVisitor_ExecutorVisitor_visitField_data":
                return executor_visitor.$ExecutorVisitor_ExecutorVisitor_visitField_data(strand,((BObject)args[0]));
            // Reads one MapValueImpl.
            case "hasFields":
                return field_validator_visitor.hasFields(strand,((MapValueImpl)args[0]));
            // Slot 0 passes uncast and slot 1 is cast to BObject.
            case "authenticateService":
                return auth_utils.authenticateService(strand,args[0],((BObject)args[1]));
            case "$WebSocketConfiguration_$r$WebSocketConfiguration$r$connectionInitPayload":
                return GraphqlDefaults.$WebSocketConfiguration_$r$WebSocketConfiguration$r$connectionInitPayload(strand);
            case "$ResponseGenerator_ResponseGenerator_getResultForFragmentFromServiceParallely_path":
                return response_generator.$ResponseGenerator_ResponseGenerator_getResultForFragmentFromServiceParallely_path(strand,((BObject)args[0]),((BObject)args[1]),((MapValueImpl)args[2]));
            case "$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$writeTimeout":
                return GraphqlDefaults.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$writeTimeout(strand);
            // Reads a BObject and an uncast value.
            case "writeMessage":
                return websocket_utils.writeMessage(strand,((BObject)args[0]),args[1]);
            case "$$anonType$QueryComplexityConfig$_0_$r$$anonType$QueryComplexityConfig$_0$r$warnOnly":
                return GraphqlDefaults.$$anonType$QueryComplexityConfig$_0_$r$$anonType$QueryComplexityConfig$_0$r$warnOnly(strand);
            case "$gen$$r$(ballerina&0047graphql&00581&0058LdapUserStoreConfig & readonly)$r$connectionTimeout":
                return GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_$r$connectionTimeout_2(strand);
            // Reads one BString.
            case "extractScheme":
                return auth_utils.extractScheme(strand,((BString)args[0]));
            case "getInputObjectErrorValueInString":
                return common_utils.getInputObjectErrorValueInString(strand,((ArrayValue)args[0]),((BString)args[1]));
            // Reads one BString.
            case "validateGraphiqlPath":
                return listener_utils.validateGraphiqlPath(strand,((BString)args[0]));
            case "$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitDocument_data":
                return default_directive_visitor.$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitDocument_data(strand,((BObject)args[0]));
            case "$ReconnectConfig_$r$ReconnectConfig$r$interval":
                return GraphqlDefaults.$ReconnectConfig_$r$ReconnectConfig$r$interval(strand);
            case "$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitVariable_data":
                return subscription_validator_visitor.$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitVariable_data(strand,((BObject)args[0]));
            case "$KeepAliveConfig_$r$KeepAliveConfig$r$pingInterval":
                return GraphqlDefaults.$KeepAliveConfig_$r$KeepAliveConfig$r$pingInterval(strand);
            case "$FieldValidatorVisitor_FieldValidatorVisitor_visitOperation_data":
                return field_validator_visitor.$FieldValidatorVisitor_FieldValidatorVisitor_visitOperation_data(strand,((BObject)args[0]));
            case "$IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitDirective_data":
                return introspection_validator_visitor.$IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitDirective_data(strand,((BObject)args[0]));
            case "$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitDirective_data":
                return directive_validator_visitor.$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitDirective_data(strand,((BObject)args[0]));
            case "$TraceObserverContext_$r$TraceObserverContext$r$startLine":
                return GraphqlDefaults.$TraceObserverContext_$r$TraceObserverContext$r$startLine(strand);
            case "$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$retryConfig":
                return GraphqlDefaults.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$retryConfig(strand);
            case "$FieldValidatorVisitor_FieldValidatorVisitor_visitField_data":
                return field_validator_visitor.$FieldValidatorVisitor_FieldValidatorVisitor_visitField_data(strand,((BObject)args[0]));
            // Reads nothing from args, like createForbiddenResponse in call4.
            case "createUnauthorizedResponse":
                return auth_utils.createUnauthorizedResponse(strand);
            // Reads a BString, a MapValueImpl and an ArrayValue. $createField_args in call2 reads
            // only the first two.
            case "createField":
                return field_validator_visitor.createField(strand,((BString)args[0]),((MapValueImpl)args[1]),((ArrayValue)args[2]));
            // Reads one BObject. isDeprecated in call3 reads one MapValueImpl instead, although
            // both reach introspection_executor.
            case "includeDeprecated":
                return introspection_executor.includeDeprecated(strand,((BObject)args[0]));
            case "$FragmentValidatorVisitor_FragmentValidatorVisitor_visitFragment_data":
                return fragment_validator_visitor.$FragmentValidatorVisitor_FragmentValidatorVisitor_visitFragment_data(strand,((BObject)args[0]));
            case "authenticateWithOAuth2IntrospectionConfig":
                return auth_utils.authenticateWithOAuth2IntrospectionConfig(strand,((MapValueImpl)args[0]),((BString)args[1]));
            case "$ClientConfiguration_$r$ClientConfiguration$r$circuitBreaker":
                return GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$circuitBreaker(strand);
            case "$ServerKeepAliveConfig_$r$ServerKeepAliveConfig$r$pongTimeout":
                return GraphqlDefaults.$ServerKeepAliveConfig_$r$ServerKeepAliveConfig$r$pongTimeout(strand);
            // Reads five slots: three MapValueImpls, an ArrayValue, then a BString.
            case "validateRequestPathArray":
                return listener_utils.validateRequestPathArray(strand,((MapValueImpl)args[0]),((MapValueImpl)args[1]),((MapValueImpl)args[2]),((ArrayValue)args[3]),((BString)args[4]));
            case "$FieldValidatorVisitor_FieldValidatorVisitor_modifyArgumentNode_kind":
                return field_validator_visitor.$FieldValidatorVisitor_FieldValidatorVisitor_modifyArgumentNode_kind(strand,((BObject)args[0]));
            // Reads six slots: BObject, BString, two uncast values, BObject, then a MapValueImpl.
            // $getResponseFromQuery_fileInfo in call2 reads the first five with the same casts.
            case "getResponseFromQuery":
                return listener_utils.getResponseFromQuery(strand,((BObject)args[0]),((BString)args[1]),args[2],args[3],((BObject)args[4]),((MapValueImpl)args[5]));
        }
        // Reached only on a miss in this switch; the same strand, name and args go on to call2.
        return call2(strand, functionName, args);
    }

    /**
     * Third link of the chain, searched after call and call1 have both missed, or first when
     * called directly.
     */
    public static Object call2(Strand strand, String functionName, Object[] args) {
        switch (functionName) {
            // Passes one uncast slot.
            case "getListenerAuthConfig":
                return annotation_processor.getListenerAuthConfig(strand,args[0]);
            // Reads five slots, with slot 3 uncast. $Field_Field_init_operationType, later in this
            // switch, has the same shape.
            case "$Field_$init$_operationType":
                return field.$Field_$init$_operationType(strand,((BObject)args[0]),((MapValueImpl)args[1]),((MapValueImpl)args[2]),args[3],((ArrayValue)args[4]));
            case "$Client_Client_mutate_headers":
                return client.$Client_Client_mutate_headers(strand,((BString)args[0]),args[1],args[2]);
            case "$TooManyInitializationRequests_$r$TooManyInitializationRequests$r$reason":
                return GraphqlDefaults.$TooManyInitializationRequests_$r$TooManyInitializationRequests$r$reason(strand);
            // Reads a MapValueImpl and an uncast value.
            case "isValidReturnType":
                return engine_utils.isValidReturnType(strand,((MapValueImpl)args[0]),args[1]);
            case "$gen$$r$(ballerina&0047graphql&00581&0058LdapUserStoreConfig & readonly)$r$connectionPoolingEnabled":
                return GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_$r$connectionPoolingEnabled_2(strand);
            // The label text is matched exactly and differs from the spelling of the $_init method
            // it reaches. Only the strand is passed.
            case "$gen$&0046&0060stop&0062":
                return $_init.$gen$_0046_0060stop_0062_2(strand);
            case "$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitOperation_data":
                return query_complexity_validator_visitor.$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitOperation_data(strand,((BObject)args[0]));
            case "$ResponseGenerator_ResponseGenerator_getResultForFragmentFromService_path":
                return response_generator.$ResponseGenerator_ResponseGenerator_getResultForFragmentFromService_path(strand,((BObject)args[0]),((BObject)args[1]),((MapValueImpl)args[2]));
            case "$ClientConfiguration_$r$ClientConfiguration$r$cache":
                return GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$cache(strand);
            case "$createField_args":
                return field_validator_visitor.$createField_args(strand,((BString)args[0]),((MapValueImpl)args[1]));
            case "$FieldValidatorVisitor_FieldValidatorVisitor_visitFragment_data":
                return field_validator_visitor.$FieldValidatorVisitor_FieldValidatorVisitor_visitFragment_data(strand,((BObject)args[0]));
            // Reads five slots: BObject, uncast, MapValueImpl, BObject, uncast.
            // $getFieldObject_fieldValue, later in this switch, reads the first four.
            case "getFieldObject":
                return engine_utils.getFieldObject(strand,((BObject)args[0]),args[1],((MapValueImpl)args[2]),((BObject)args[3]),args[4]);
            case "$ReconnectConfig_$r$ReconnectConfig$r$backOffFactor":
                return GraphqlDefaults.$ReconnectConfig_$r$ReconnectConfig$r$backOffFactor(strand);
            case "$ClientConfiguration_$r$ClientConfiguration$r$proxy":
                return GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$proxy(strand);
            case "$getResponseFromQuery_fileInfo":
                return listener_utils.$getResponseFromQuery_fileInfo(strand,((BObject)args[0]),((BString)args[1]),args[2],args[3],((BObject)args[4]));
            // Reads one slot cast to ErrorValue.
            case "hasGraphqlErrors":
                return common_utils.hasGraphqlErrors(strand,((ErrorValue)args[0]));
            case "performDataBindingWithErrors":
                return common_utils.performDataBindingWithErrors(strand,((TypedescValue)args[0]),args[1]);
            case "$TooManyInitializationRequests_$r$TooManyInitializationRequests$r$status":
                return GraphqlDefaults.$TooManyInitializationRequests_$r$TooManyInitializationRequests$r$status(strand);
            case "$__Field_$r$__Field$r$isDeprecated":
                return GraphqlDefaults.$__Field_$r$__Field$r$isDeprecated(strand);
            // Reads a BString and an uncast value.
            case "getErrorDetailRecord":
                return common_utils.getErrorDetailRecord(strand,((BString)args[0]),args[1]);
            case "$ClientConfiguration_$r$ClientConfiguration$r$retryConfig":
                return GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$retryConfig(strand);
            // Reads one MapValueImpl. handleHttpClientErrorResponse in call3 reads an ErrorValue
            // instead.
            case "handleGraphqlErrorResponse":
                return common_utils.handleGraphqlErrorResponse(strand,((MapValueImpl)args[0]));
            case "$__Type_$r$__Type$r$description":
                return GraphqlDefaults.$__Type_$r$__Type$r$description(strand);
            case "getWebsocketServiceFromGraphqlService":
                return listener_utils.getWebsocketServiceFromGraphqlService(strand,((BObject)args[0]));
            case "$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitDocument_data":
                return subscription_validator_visitor.$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitDocument_data(strand,((BObject)args[0]));
            case "getInvalidFieldOnUnionTypeError":
                return common_utils.getInvalidFieldOnUnionTypeError(strand,((BString)args[0]),((MapValueImpl)args[1]));
            case "$Field_Field_init_operationType":
                return field.$Field_Field_init_operationType(strand,((BObject)args[0]),((MapValueImpl)args[1]),((MapValueImpl)args[2]),args[3],((ArrayValue)args[4]));
            // Reads one BObject.
            case "handleFileField":
                return listener_utils.handleFileField(strand,((BObject)args[0]));
            case "getKeepAliveConfig":
                return annotation_processor.getKeepAliveConfig(strand,args[0]);
            // Reads eight slots. Slots 4 and 5 must be boxed Booleans, and slots 6 and 7 pass
            // uncast.
            case "$Engine_$init$_queryComplexityConfig":
                return engine.$Engine_$init$_queryComplexityConfig(strand,((BString)args[0]),args[1],((BObject)args[2]),((ArrayValue)args[3]),((Boolean)args[4]),((Boolean)args[5]),args[6],args[7]);
            case "getWsMessageId":
                return client_subscription_connection.getWsMessageId(strand,args[0]);
            case "$VariableValidatorVisitor_VariableValidatorVisitor_visitOperation_data":
                return variable_validator_visitor.$VariableValidatorVisitor_VariableValidatorVisitor_visitOperation_data(strand,((BObject)args[0]));
            case "$Client_Client_mutate_variables":
                return client.$Client_Client_mutate_variables(strand,((BString)args[0]));
            // Slot 2 is converted with TypeChecker.anyToDecimal, and slot 1 must be an ErrorValue.
            // The target is void, so the case returns null. $closeConnection_timeout in call4
            // reads only the first two slots and returns the target's value.
            case "closeConnection":
            {
                websocket_utils.closeConnection(strand,((BObject)args[0]),((ErrorValue)args[1]),TypeChecker.anyToDecimal(args[2]));
                return null;
            }
            case "$WebSocketConfiguration_$r$WebSocketConfiguration$r$keepAlive":
                return GraphqlDefaults.$WebSocketConfiguration_$r$WebSocketConfiguration$r$keepAlive(strand);
            case "$$anonType$DocumentCacheConfig$_0_$r$$anonType$DocumentCacheConfig$_0$r$maxSize":
                return GraphqlDefaults.$$anonType$DocumentCacheConfig$_0_$r$$anonType$DocumentCacheConfig$_0$r$maxSize(strand);
            // Slot 0 passes uncast and is followed by a BObject and a MapValueImpl.
            case "$ResponseFormatter_ResponseFormatter_coerceObject_onType":
                return response_formatter.$ResponseFormatter_ResponseFormatter_coerceObject_onType(strand,args[0],((BObject)args[1]),((MapValueImpl)args[2]));
            case "$gen$$r$(ballerina&0047jwt&00582&0058$anonType$jwksConfig$ValidatorSignatureConfig$_0 & readonly)$r$clientConfig":
                return GraphqlDefaults.$gen$$r$_ballerina_0047jwt_00582_0058$anonType$jwksConfig$ValidatorSignatureConfig$_0___readonly_$r$clientConfig_2(strand);
            case "$WebSocketConfiguration_$r$WebSocketConfiguration$r$pingMessageHandler":
                return GraphqlDefaults.$WebSocketConfiguration_$r$WebSocketConfiguration$r$pingMessageHandler(strand);
            case "createInputValueForListItem":
                return field_validator_visitor.createInputValueForListItem(strand,((MapValueImpl)args[0]));
            case "getDocumentCacheConfig":
                return annotation_processor.getDocumentCacheConfig(strand,args[0]);
            case "$gen$$r$(ballerina&0047oauth2&00582&0058PasswordGrantConfig & readonly)$r$credentialBearer":
                return GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058PasswordGrantConfig___readonly_$r$credentialBearer_2(strand);
            // Reads eight slots. Slots 1 to 5 are BStrings and slots 6 and 7 go through
            // TypeChecker.anyToInt. Example: boxed Longs 12 and 4 in slots 6 and 7 reach the
            // target as the integers 12 and 4. The target is void, so the case returns null.
            case "createAndStartObserverContext":
            {
                observe_utils.createAndStartObserverContext(strand,((BObject)args[0]),((BString)args[1]),((BString)args[2]),((BString)args[3]),((BString)args[4]),((BString)args[5]),TypeChecker.anyToInt(args[6]),TypeChecker.anyToInt(args[7]));
                return null;
            }
            case "$getResponseFromJsonPayload_fileInfo":
                return listener_utils.$getResponseFromJsonPayload_fileInfo(strand,((BObject)args[0]),((BObject)args[1]),((BObject)args[2]));
            case "$Field_Field_init_path":
                return field.$Field_Field_init_path(strand,((BObject)args[0]),((MapValueImpl)args[1]),((MapValueImpl)args[2]),args[3]);
            case "$IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitOperation_data":
                return introspection_validator_visitor.$IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitOperation_data(strand,((BObject)args[0]));
            case "$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitOperation_data":
                return directive_validator_visitor.$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitOperation_data(strand,((BObject)args[0]));
            // Reads two BObjects and reaches the context class, which no other label in these
            // switches uses.
            case "initDefaultContext":
                return context.initDefaultContext(strand,((BObject)args[0]),((BObject)args[1]));
            case "$__InputValue_$r$__InputValue$r$defaultValue":
                return GraphqlDefaults.$__InputValue_$r$__InputValue$r$defaultValue(strand);
            case "$gen$$r$(ballerina&0047oauth2&00582&0058RefreshConfig & readonly)$r$credentialBearer":
                return GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058RefreshConfig___readonly_$r$credentialBearer_2(strand);
            // Reads a BString and two uncast slots.
            case "validateOperationKind":
                return client_utils.validateOperationKind(strand,((BString)args[0]),args[1],args[2]);
            // Reads nine slots, with slots 3, 5, 7 and 8 uncast.
            case "$Field_Field_init_parentArgHashes":
                return field.$Field_Field_init_parentArgHashes(strand,((BObject)args[0]),((MapValueImpl)args[1]),((MapValueImpl)args[2]),args[3],((ArrayValue)args[4]),args[5],((ArrayValue)args[6]),args[7],args[8]);
            case "$gen$$r$(ballerina&0047graphql&00581&0058OAuth2IntrospectionConfig & readonly)$r$defaultTokenExpTime":
                return GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_$r$defaultTokenExpTime_2(strand);
            // Reads four slots: ArrayValue, BObject, ArrayValue, BObject.
            case "createSchemaFieldFromOperation":
                return field_validator_visitor.createSchemaFieldFromOperation(strand,((ArrayValue)args[0]),((BObject)args[1]),((ArrayValue)args[2]),((BObject)args[3]));
            case "$gen$$r$(ballerina&0047cache&00583&0058CacheConfig & readonly)$r$evictionFactor":
                return GraphqlDefaults.$gen$$r$_ballerina_0047cache_00583_0058CacheConfig___readonly_$r$evictionFactor_2(strand);
            case "$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitFragment_data":
                return query_depth_validator_visitor.$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitFragment_data(strand,((BObject)args[0]));
            case "$gen$$r$(ballerina&0047oauth2&00582&0058PasswordGrantConfig & readonly)$r$clockSkew":
                return GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058PasswordGrantConfig___readonly_$r$clockSkew_2(strand);
            case "$ClientConfiguration_$r$ClientConfiguration$r$forwarded":
                return GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$forwarded(strand);
            // Reads BObject, uncast, ArrayValue, then BString. Slots 2 and 3 have their types
            // swapped compared with getFieldCacheConfig in call, so the two argument orders are
            // not interchangeable.
            case "getResourceAnnotation":
                return annotation_processor.getResourceAnnotation(strand,((BObject)args[0]),args[1],((ArrayValue)args[2]),((BString)args[3]));
            case "$OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitVariable_data":
                return operation_node_modifier.$OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitVariable_data(strand,((BObject)args[0]));
            case "$__Directive_$r$__Directive$r$args":
                return GraphqlDefaults.$__Directive_$r$__Directive$r$args(strand);
            // Void target taking two BObjects; returns null.
            case "attachHttpServiceToGraphqlService":
            {
                listener_utils.attachHttpServiceToGraphqlService(strand,((BObject)args[0]),((BObject)args[1]));
                return null;
            }
            case "$ExecutorVisitor_ExecutorVisitor_visitDirective_data":
                return executor_visitor.$ExecutorVisitor_ExecutorVisitor_visitDirective_data(strand,((BObject)args[0]));
            // Matches only the exact label "init", calls init.init with the strand alone and
            // returns null. The $gen$ init label in call4 reaches a different method in $_init.
            case "init":
            {
                init.init(strand);
                return null;
            }
            // Reads three MapValueImpls. createUploadInfoMap, later in this switch, reads two.
            case "getUploadValues":
                return listener_utils.getUploadValues(strand,((MapValueImpl)args[0]),((MapValueImpl)args[1]),((MapValueImpl)args[2]));
            case "getWebsocketService":
                return listener_utils.getWebsocketService(strand,((BObject)args[0]),((MapValueImpl)args[1]),args[2]);
            case "$Field_Field_init_fieldValue":
                return field.$Field_Field_init_fieldValue(strand,((BObject)args[0]),((MapValueImpl)args[1]),((MapValueImpl)args[2]),args[3],((ArrayValue)args[4]),args[5],((ArrayValue)args[6]));
            // Reads one MapValueImpl.
            case "sortErrorDetail":
                return response_formatter.sortErrorDetail(strand,((MapValueImpl)args[0]));
            case "isMap":
                return engine_utils.isMap(strand,((MapValueImpl)args[0]));
            // Reads two BObjects.
            case "$Engine_Engine_getResult_result":
                return engine.$Engine_Engine_getResult_result(strand,((BObject)args[0]),((BObject)args[1]));
            case "$Client_Client_execute_headers":
                return client.$Client_Client_execute_headers(strand,((BString)args[0]),args[1],args[2]);
            case "$IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitVariable_data":
                return introspection_validator_visitor.$IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitVariable_data(strand,((BObject)args[0]));
            case "$Client_Client_execute_operationName":
                return client.$Client_Client_execute_operationName(strand,((BString)args[0]),args[1]);
            // Reads three ArrayValues. $generateArgHash_optionalFields in call3 reads two of them
            // and $generateArgHash_parentArgHashes in call4 reads one.
            case "generateArgHash":
                return common_utils.generateArgHash(strand,((ArrayValue)args[0]),((ArrayValue)args[1]),((ArrayValue)args[2]));
            case "$ResponseGenerator_ResponseGenerator_getResultFromRecord_path":
                return response_generator.$ResponseGenerator_ResponseGenerator_getResultFromRecord_path(strand,((MapValueImpl)args[0]),((BObject)args[1]));
            // Slot 0 must be a StreamValue. The target is void, so the case returns null.
            case "closeStream":
            {
                websocket_utils.closeStream(strand,((StreamValue)args[0]));
                return null;
            }
            case "$gen$$r$(ballerina&0047graphql&00581&0058OAuth2IntrospectionConfig & readonly)$r$clientConfig":
                return GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_$r$clientConfig_2(strand);
            case "$getFieldObject_fieldValue":
                return engine_utils.$getFieldObject_fieldValue(strand,((BObject)args[0]),args[1],((MapValueImpl)args[2]),((BObject)args[3]));
            case "$OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitDocument_data":
                return operation_node_modifier.$OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitDocument_data(strand,((BObject)args[0]));
            // Slot 0 passes uncast and slot 1 is a BObject, the same shape as
            // getResultFromObject_path in call4.
            case "$ResponseGenerator_ResponseGenerator_getResult_path":
                return response_generator.$ResponseGenerator_ResponseGenerator_getResult_path(strand,args[0],((BObject)args[1]));
            case "getArgumentTypeKind":
                return common_utils.getArgumentTypeKind(strand,((BString)args[0]));
            case "$gen$$r$(ballerina&0047cache&00583&0058CacheConfig & readonly)$r$evictionPolicy":
                return GraphqlDefaults.$gen$$r$_ballerina_0047cache_00583_0058CacheConfig___readonly_$r$evictionPolicy_2(strand);
            case "$ClientConfiguration_$r$ClientConfiguration$r$cookieConfig":
                return GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$cookieConfig(strand);
            case "$gen$$r$(ballerina&0047oauth2&00582&0058RefreshTokenGrantConfig & readonly)$r$clockSkew":
                return GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058RefreshTokenGrantConfig___readonly_$r$clockSkew_2(strand);
            case "$gen$$r$(ballerina&0047graphql&00581&0058Unauthorized & readonly)$r$type":
                return GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058Unauthorized___readonly_$r$type_2(strand);
            case "isGlobalInterceptor":
                return annotation_processor.isGlobalInterceptor(strand,((BObject)args[0]));
            case "$ResponseGenerator_$init$_parentArgHashes":
                return response_generator.$ResponseGenerator_$init$_parentArgHashes(strand,((BObject)args[0]),((BObject)args[1]),((MapValueImpl)args[2]),((ArrayValue)args[3]),args[4]);
            // Takes only the strand.
            case "$moduleExecute":
                return $_init.$moduleExecute(strand);
            // Slots 2 and 3 are both converted with TypeChecker.anyToDecimal, and slot 4 is a
            // BObject. The target is void, so the case returns null. keepAliveWait in call4
            // converts only slot 2, casts slot 3 to Boolean and returns a value.
            case "runKeepAliveLoop":
            {
                keep_alive.runKeepAliveLoop(strand,((BObject)args[0]),((BObject)args[1]),TypeChecker.anyToDecimal(args[2]),TypeChecker.anyToDecimal(args[3]),((BObject)args[4]));
                return null;
            }
            case "$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitFragment_data":
                return document_node_modifier_visitor.$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitFragment_data(strand,((BObject)args[0]));
            // Reads one BString.
            case "getSdlString":
                return engine_utils.getSdlString(strand,((BString)args[0]));
            case "$FragmentValidatorVisitor_FragmentValidatorVisitor_visitArgument_data":
                return fragment_validator_visitor.$FragmentValidatorVisitor_FragmentValidatorVisitor_visitArgument_data(strand,((BObject)args[0]));
            case "$appendScalarValues_errorValue":
                return common_utils.$appendScalarValues_errorValue(strand,args[0]);
            case "$Client_Client_query_variables":
                return client.$Client_Client_query_variables(strand,((BString)args[0]));
            // Passes one uncast slot.
            case "getBasePath":
                return listener_utils.getBasePath(strand,args[0]);
            case "getFieldNotFoundErrorMessage":
                return common_utils.getFieldNotFoundErrorMessage(strand,((BString)args[0]),((BString)args[1]));
            case "createUploadInfoMap":
                return listener_utils.createUploadInfoMap(strand,((MapValueImpl)args[0]),((MapValueImpl)args[1]));
            case "$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$webSocketCompressionEnabled":
                return GraphqlDefaults.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$webSocketCompressionEnabled(strand);
            case "$IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitDocument_data":
                return introspection_validator_visitor.$IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitDocument_data(strand,((BObject)args[0]));
        }
        // Reached only on a miss in this switch; the search continues in call3 with the same
        // arguments.
        return call3(strand, functionName, args);
    }

    /**
     * Fourth link of the chain, searched after call, call1 and call2 have all missed.
     */
    public static Object call3(Strand strand, String functionName, Object[] args) {
        switch (functionName) {
            case "$gen$$r$(ballerina&0047graphql&00581&0058OAuth2IntrospectionConfig & readonly)$r$scopeKey":
                return GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058OAuth2IntrospectionConfig___readonly_$r$scopeKey_2(strand);
            case "getHttpServiceFromGraphqlService":
                return listener_utils.getHttpServiceFromGraphqlService(strand,((BObject)args[0]));
            case "$FieldValidatorVisitor_FieldValidatorVisitor_visitArgument_data":
                return field_validator_visitor.$FieldValidatorVisitor_FieldValidatorVisitor_visitArgument_data(strand,((BObject)args[0]));
            case "$__Type_$r$__Type$r$fields":
                return GraphqlDefaults.$__Type_$r$__Type$r$fields(strand);
            case "$ClientConfiguration_$r$ClientConfiguration$r$followRedirects":
                return GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$followRedirects(strand);
            case "$Client_Client_subscribe_targetType":
                return client.$Client_Client_subscribe_targetType(strand,((BString)args[0]),args[1],args[2],args[3]);
            // Void target taking only the strand; returns null.
            case "setModule":
            {
                init.setModule(strand);
                return null;
            }
            // Void target taking a BObject and an ErrorValue; returns null.
            case "stopObserverContextWithError":
            {
                observe_utils.stopObserverContextWithError(strand,((BObject)args[0]),((ErrorValue)args[1]));
                return null;
            }
            case "$ExecutorVisitor_ExecutorVisitor_visitOperation_data":
                return executor_visitor.$ExecutorVisitor_ExecutorVisitor_visitOperation_data(strand,((BObject)args[0]));
            case "$__EnumValue_$r$__EnumValue$r$deprecationReason":
                return GraphqlDefaults.$__EnumValue_$r$__EnumValue$r$deprecationReason(strand);
            // Reads a MapValueImpl and a BObject.
            case "getTypeForOperationNode":
                return response_formatter.getTypeForOperationNode(strand,((MapValueImpl)args[0]),((BObject)args[1]));
            // Reads a BObject and an ArrayValue.
            case "hasRecordReturnType":
                return engine_utils.hasRecordReturnType(strand,((BObject)args[0]),((ArrayValue)args[1]));
            case "$gen$$r$(ballerina&0047jwt&00582&0058SecureSocket & readonly)$r$disable":
                return GraphqlDefaults.$gen$$r$_ballerina_0047jwt_00582_0058SecureSocket___readonly_$r$disable_2(strand);
            case "$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitField_data":
                return subscription_validator_visitor.$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitField_data(strand,((BObject)args[0]));
            case "$__Field_$r$__Field$r$deprecationReason":
                return GraphqlDefaults.$__Field_$r$__Field$r$deprecationReason(strand);
            // Reads one ArrayValue.
            case "getListElementError":
                return common_utils.getListElementError(strand,((ArrayValue)args[0]));
            case "$__Schema_$r$__Schema$r$directives":
                return GraphqlDefaults.$__Schema_$r$__Schema$r$directives(strand);
            case "$generateArgHash_optionalFields":
                return common_utils.$generateArgHash_optionalFields(strand,((ArrayValue)args[0]),((ArrayValue)args[1]));
            case "getWsPingMessagePayload":
                return client_subscription_connection.getWsPingMessagePayload(strand,args[0]);
            case "$__InputValue_$r$__InputValue$r$description":
                return GraphqlDefaults.$__InputValue_$r$__InputValue$r$description(strand);
            case "$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$schemaString":
                return GraphqlDefaults.$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$schemaString(strand);
            case "getFieldsArrayFromType":
                return field_validator_visitor.getFieldsArrayFromType(strand,((MapValueImpl)args[0]));
            case "$IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitField_data":
                return introspection_validator_visitor.$IntrospectionValidatorVisitor_IntrospectionValidatorVisitor_visitField_data(strand,((BObject)args[0]));
            case "$gen$$r$(ballerina&0047jwt&00582&0058ClientConfiguration & readonly)$r$httpVersion":
                return GraphqlDefaults.$gen$$r$_ballerina_0047jwt_00582_0058ClientConfiguration___readonly_$r$httpVersion_2(strand);
            case "$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitDirective_data":
                return document_node_modifier_visitor.$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitDirective_data(strand,((BObject)args[0]));
            case "$KeepAliveTimeoutOutcome_$r$KeepAliveTimeoutOutcome$r$reconnectConfig":
                return GraphqlDefaults.$KeepAliveTimeoutOutcome_$r$KeepAliveTimeoutOutcome$r$reconnectConfig(strand);
            case "$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitVariable_data":
                return query_complexity_validator_visitor.$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitVariable_data(strand,((BObject)args[0]));
            // Reads one MapValueImpl.
            case "isDeprecated":
                return introspection_executor.isDeprecated(strand,((MapValueImpl)args[0]));
            case "handleHttpClientErrorResponse":
                return common_utils.handleHttpClientErrorResponse(strand,((ErrorValue)args[0]));
            case "$getHtmlContentFromResources_subscriptionUrl":
                return listener_utils.$getHtmlContentFromResources_subscriptionUrl(strand,((BString)args[0]));
            // Reads two uncast slots.
            case "createResponse":
                return listener_utils.createResponse(strand,args[0],args[1]);
            case "$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitFragment_data":
                return duplicate_field_remover_visitor.$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitFragment_data(strand,((BObject)args[0]));
            case "$RootFieldVisitor_RootFieldVisitor_visitVariable_data":
                return root_field_visitor.$RootFieldVisitor_RootFieldVisitor_visitVariable_data(strand,((BObject)args[0]));
            case "$$anonType$QueryComplexityConfig$_0_$r$$anonType$QueryComplexityConfig$_0$r$maxComplexity":
                return GraphqlDefaults.$$anonType$QueryComplexityConfig$_0_$r$$anonType$QueryComplexityConfig$_0$r$maxComplexity(strand);
            // Reads one BObject. getInterceptorConfig, later in this switch, takes the same shape.
            case "getServiceConfig":
                return annotation_processor.getServiceConfig(strand,((BObject)args[0]));
            case "$gen$$r$(ballerina&0047graphql&00581&0058ConnectionInitialisationTimeout & readonly)$r$type":
                return GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058ConnectionInitialisationTimeout___readonly_$r$type_2(strand);
            case "$__Type_$r$__Type$r$ofType":
                return GraphqlDefaults.$__Type_$r$__Type$r$ofType(strand);
            // Slot 0 must be a TableValue. The other getResultFrom* labels cast slot 0 to
            // ArrayValue or MapValueImpl, or pass it uncast.
            case "$ResponseGenerator_ResponseGenerator_getResultFromTable_path":
                return response_generator.$ResponseGenerator_ResponseGenerator_getResultFromTable_path(strand,((TableValue)args[0]),((BObject)args[1]));
            case "getOfType":
                return common_utils.getOfType(strand,((MapValueImpl)args[0]));
            case "$__Type_$r$__Type$r$inputFields":
                return GraphqlDefaults.$__Type_$r$__Type$r$inputFields(strand);
            case "$gen$$r$(ballerina&0047oauth2&00582&0058ClientCredentialsGrantConfig & readonly)$r$clientConfig":
                return GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058ClientCredentialsGrantConfig___readonly_$r$clientConfig_2(strand);
            // The label text is matched exactly and reaches a differently spelled $_init method
            // with only the strand.
            case "$gen$&0046&0060start&0062":
                return $_init.$gen$_0046_0060start_0062_2(strand);
            case "getFragmentCannotSpreadError":
                return common_utils.getFragmentCannotSpreadError(strand,((BObject)args[0]),((BString)args[1]),((MapValueImpl)args[2]));
            // Reads a MapValueImpl, a BString and an uncast slot.
            // $getGraphiqlService_subscriptionUrl in call4 reads the first two.
            case "getGraphiqlService":
                return listener_utils.getGraphiqlService(strand,((MapValueImpl)args[0]),((BString)args[1]),args[2]);
            case "getDefaultPrefetchMethodName":
                return engine_utils.getDefaultPrefetchMethodName(strand,((BString)args[0]));
            case "$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitArgument_data":
                return query_depth_validator_visitor.$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitArgument_data(strand,((BObject)args[0]));
            case "$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitField_data":
                return query_depth_validator_visitor.$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitField_data(strand,((BObject)args[0]));
            case "$Field_Field_init_cacheConfig":
                return field.$Field_Field_init_cacheConfig(strand,((BObject)args[0]),((MapValueImpl)args[1]),((MapValueImpl)args[2]),args[3],((ArrayValue)args[4]),args[5],((ArrayValue)args[6]),args[7]);
            // Reads a BObject and a BString.
            case "getFieldComplexity":
                return engine_utils.getFieldComplexity(strand,((BObject)args[0]),((BString)args[1]));
            case "getCorsConfig":
                return annotation_processor.getCorsConfig(strand,args[0]);
            case "$gen$$r$(ballerina&0047oauth2&00582&0058SecureSocket & readonly)$r$disable":
                return GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058SecureSocket___readonly_$r$disable_2(strand);
            case "$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitDocument_data":
                return query_complexity_validator_visitor.$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitDocument_data(strand,((BObject)args[0]));
            // Void target taking one BObject; returns null.
            case "addFieldMetric":
            {
                observe_utils.addFieldMetric(strand,((BObject)args[0]));
                return null;
            }
            // Void target taking two BObjects; returns null.
            case "attachWebsocketServiceToGraphqlService":
            {
                listener_utils.attachWebsocketServiceToGraphqlService(strand,((BObject)args[0]),((BObject)args[1]));
                return null;
            }
            case "getKeyArgument":
                return common_utils.getKeyArgument(strand,((BObject)args[0]));
            case "$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$keepAlive":
                return GraphqlDefaults.$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$keepAlive(strand);
            // Reads one ErrorValue.
            case "getErrorDetailFromError":
                return engine_utils.getErrorDetailFromError(strand,((ErrorValue)args[0]));
            case "$Engine_Engine_init_cacheConfig":
                return engine.$Engine_Engine_init_cacheConfig(strand,((BString)args[0]),args[1],((BObject)args[2]),((ArrayValue)args[3]),((Boolean)args[4]),((Boolean)args[5]));
            case "$VariableValidatorVisitor_VariableValidatorVisitor_visitFragment_data":
                return variable_validator_visitor.$VariableValidatorVisitor_VariableValidatorVisitor_visitFragment_data(strand,((BObject)args[0]));
            case "$gen$$r$(ballerina&0047cache&00583&0058CacheConfig & readonly)$r$defaultMaxAge":
                return GraphqlDefaults.$gen$$r$_ballerina_0047cache_00583_0058CacheConfig___readonly_$r$defaultMaxAge_2(strand);
            case "$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitFragment_data":
                return directive_validator_visitor.$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitFragment_data(strand,((BObject)args[0]));
            case "$OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitField_data":
                return operation_node_modifier.$OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitField_data(strand,((BObject)args[0]));
            case "$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitDirective_data":
                return duplicate_field_remover_visitor.$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitDirective_data(strand,((BObject)args[0]));
            case "$ExecutorVisitor_ExecutorVisitor_visitFragment_data":
                return executor_visitor.$ExecutorVisitor_ExecutorVisitor_visitFragment_data(strand,((BObject)args[0]));
            case "$RootFieldVisitor_RootFieldVisitor_visitDocument_data":
                return root_field_visitor.$RootFieldVisitor_RootFieldVisitor_visitDocument_data(strand,((BObject)args[0]));
            case "$gen$$r$(ballerina&0047oauth2&00582&0058ClientConfiguration & readonly)$r$httpVersion":
                return GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058ClientConfiguration___readonly_$r$httpVersion_2(strand);
            case "$Client_Client_query_targetType":
                return client.$Client_Client_query_targetType(strand,((BString)args[0]),args[1],args[2],args[3]);
            case "$ResponseGenerator_ResponseGenerator_getRecordResult_path":
                return response_generator.$ResponseGenerator_ResponseGenerator_getRecordResult_path(strand,((MapValueImpl)args[0]),((BObject)args[1]));
            case "$__Type_$r$__Type$r$name":
                return GraphqlDefaults.$__Type_$r$__Type$r$name(strand);
            // Passes two uncast slots.
            case "initCacheTable":
                return engine_utils.initCacheTable(strand,args[0],args[1]);
            case "$gen$$r$(ballerina&0047oauth2&00582&0058PasswordGrantConfig & readonly)$r$clientConfig":
                return GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058PasswordGrantConfig___readonly_$r$clientConfig_2(strand);
            case "$$anonType$QueryComplexityConfig$_0_$r$$anonType$QueryComplexityConfig$_0$r$defaultFieldComplexity":
                return GraphqlDefaults.$$anonType$QueryComplexityConfig$_0_$r$$anonType$QueryComplexityConfig$_0$r$defaultFieldComplexity(strand);
            case "getInterceptorConfig":
                return annotation_processor.getInterceptorConfig(strand,((BObject)args[0]));
            case "$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_valueLocation":
                return variable_validator_visitor.$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_valueLocation(strand,((BObject)args[0]),args[1],args[2]);
            case "$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitOperation_data":
                return document_node_modifier_visitor.$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitOperation_data(strand,((BObject)args[0]));
            // Slot 0 must be an ArrayValue and slot 1 a BObject.
            case "$ResponseGenerator_ResponseGenerator_getResultFromArray_path":
                return response_generator.$ResponseGenerator_ResponseGenerator_getResultFromArray_path(strand,((ArrayValue)args[0]),((BObject)args[1]));
            case "$Client_Client_executeWithType_variables":
                return client.$Client_Client_executeWithType_variables(strand,((BString)args[0]));
            case "$TraceObserverContext_$r$TraceObserverContext$r$fileName":
                return GraphqlDefaults.$TraceObserverContext_$r$TraceObserverContext$r$fileName(strand);
            case "$Field_$init$_parentArgHashes":
                return field.$Field_$init$_parentArgHashes(strand,((BObject)args[0]),((MapValueImpl)args[1]),((MapValueImpl)args[2]),args[3],((ArrayValue)args[4]),args[5],((ArrayValue)args[6]),args[7],args[8]);
            case "$ReconnectConfig_$r$ReconnectConfig$r$maxAttempts":
                return GraphqlDefaults.$ReconnectConfig_$r$ReconnectConfig$r$maxAttempts(strand);
            case "$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$interceptors":
                return GraphqlDefaults.$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$interceptors(strand);
            case "$Client_Client_query_headers":
                return client.$Client_Client_query_headers(strand,((BString)args[0]),args[1],args[2]);
            case "$FragmentValidatorVisitor_FragmentValidatorVisitor_visitDirective_data":
                return fragment_validator_visitor.$FragmentValidatorVisitor_FragmentValidatorVisitor_visitDirective_data(strand,((BObject)args[0]));
            case "authenticateWithJwtValidatorConfig":
                return auth_utils.authenticateWithJwtValidatorConfig(strand,((MapValueImpl)args[0]),((BString)args[1]));
            // Reads three BObjects.
            case "getResponseFromExecution":
                return listener_utils.getResponseFromExecution(strand,((BObject)args[0]),((BObject)args[1]),((BObject)args[2]));
            case "$ReconnectConfig_$r$ReconnectConfig$r$maxInterval":
                return GraphqlDefaults.$ReconnectConfig_$r$ReconnectConfig$r$maxInterval(strand);
            case "$Client_Client_subscribe_variables":
                return client.$Client_Client_subscribe_variables(strand,((BString)args[0]));
            case "$TraceObserverContext_$r$TraceObserverContext$r$startColumn":
                return GraphqlDefaults.$TraceObserverContext_$r$TraceObserverContext$r$startColumn(strand);
            case "$Engine_$init$_documentCacheConfig":
                return engine.$Engine_$init$_documentCacheConfig(strand,((BString)args[0]),args[1],((BObject)args[2]),((ArrayValue)args[3]),((Boolean)args[4]),((Boolean)args[5]),args[6],args[7],args[8]);
            // Reads one MapValueImpl and reaches response_formatter.
            case "unwrapNonNullype":
                return response_formatter.unwrapNonNullype(strand,((MapValueImpl)args[0]));
            case "$TraceObserverContext_$r$TraceObserverContext$r$moduleName":
                return GraphqlDefaults.$TraceObserverContext_$r$TraceObserverContext$r$moduleName(strand);
            case "getTypeNameFromType":
                return common_utils.getTypeNameFromType(strand,((MapValueImpl)args[0]));
            case "getWsMessageType":
                return client_subscription_connection.getWsMessageType(strand,args[0]);
            case "getServiceInterceptors":
                return annotation_processor.getServiceInterceptors(strand,args[0]);
            case "$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitDirective_data":
                return query_depth_validator_visitor.$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitDirective_data(strand,((BObject)args[0]));
            // Reads a BObject and an uncast value.
            case "selectOperation":
                return common_utils.selectOperation(strand,((BObject)args[0]),args[1]);
            case "$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_variableValue":
                return variable_validator_visitor.$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_variableValue(strand,((BObject)args[0]),args[1],args[2],args[3],args[4]);
            // Reads a MapValueImpl and a BString.
            case "validateVariablePath":
                return listener_utils.validateVariablePath(strand,((MapValueImpl)args[0]),((BString)args[1]));
            case "$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitArgument_data":
                return document_node_modifier_visitor.$DocumentNodeModifierVisitor_DocumentNodeModifierVisitor_visitArgument_data(strand,((BObject)args[0]));
            case "$Engine_Engine_init_queryComplexityConfig":
                return engine.$Engine_Engine_init_queryComplexityConfig(strand,((BString)args[0]),args[1],((BObject)args[2]),((ArrayValue)args[3]),((Boolean)args[4]),((Boolean)args[5]),args[6],args[7]);
        }
        // Reached only on a miss in this switch; the search continues in call4.
        return call4(strand, functionName, args);
    }

    /**
     * Fifth link of the chain, searched after the first four switches have all missed.
     */
    public static Object call4(Strand strand, String functionName, Object[] args) {
        switch (functionName) {
            // Reads a BObject and an ErrorValue and returns the target's value.
            case "$closeConnection_timeout":
                return websocket_utils.$closeConnection_timeout(strand,((BObject)args[0]),((ErrorValue)args[1]));
            case "$VariableValidatorVisitor_VariableValidatorVisitor_visitField_data":
                return variable_validator_visitor.$VariableValidatorVisitor_VariableValidatorVisitor_visitField_data(strand,((BObject)args[0]));
            case "$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitFragment_data":
                return default_directive_visitor.$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitFragment_data(strand,((BObject)args[0]));
            case "getListMemberTypeFromType":
                return common_utils.getListMemberTypeFromType(strand,((MapValueImpl)args[0]));
            // Reads one BObject.
            case "validateHttpVersion":
                return listener_utils.validateHttpVersion(strand,((BObject)args[0]));
            case "$Field_$init$_resourcePath":
                return field.$Field_$init$_resourcePath(strand,((BObject)args[0]),((MapValueImpl)args[1]),((MapValueImpl)args[2]),args[3],((ArrayValue)args[4]),args[5]);
            // Reads three BObjects.
            case "getResponseFromMultipartPayload":
                return listener_utils.getResponseFromMultipartPayload(strand,((BObject)args[0]),((BObject)args[1]),((BObject)args[2]));
            case "getFieldFromFieldArray":
                return field_validator_visitor.getFieldFromFieldArray(strand,((ArrayValue)args[0]),((BString)args[1]));
            case "$getListErrorValueInString_errorValue":
                return common_utils.$getListErrorValueInString_errorValue(strand,((ArrayValue)args[0]));
            // Slot 0 must be an ErrorValue and slot 1 a BObject.
            case "$ResponseGenerator_ResponseGenerator_addError_path":
                return response_generator.$ResponseGenerator_ResponseGenerator_addError_path(strand,((ErrorValue)args[0]),((BObject)args[1]));
            case "$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitOperation_data":
                return duplicate_field_remover_visitor.$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitOperation_data(strand,((BObject)args[0]));
            case "$gen$$r$(ballerina&0047graphql&00581&0058LdapUserStoreConfig & readonly)$r$readTimeout":
                return GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_$r$readTimeout_2(strand);
            case "$generateArgHash_parentArgHashes":
                return common_utils.$generateArgHash_parentArgHashes(strand,((ArrayValue)args[0]));
            case "$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitField_data":
                return query_complexity_validator_visitor.$QueryComplexityValidatorVisitor_QueryComplexityValidatorVisitor_visitField_data(strand,((BObject)args[0]));
            case "$Engine_Engine_init_fieldCacheConfig":
                return engine.$Engine_Engine_init_fieldCacheConfig(strand,((BString)args[0]),args[1],((BObject)args[2]),((ArrayValue)args[3]),((Boolean)args[4]),((Boolean)args[5]),args[6]);
            case "$getGraphiqlService_subscriptionUrl":
                return listener_utils.$getGraphiqlService_subscriptionUrl(strand,((MapValueImpl)args[0]),((BString)args[1]));
            // Reads a MapValueImpl and an ArrayValue.
            case "getOutputObject":
                return common_utils.getOutputObject(strand,((MapValueImpl)args[0]),((ArrayValue)args[1]));
            case "getOperationTypeNameFromOperationType":
                return field_validator_visitor.getOperationTypeNameFromOperationType(strand,args[0]);
            case "$__EnumValue_$r$__EnumValue$r$description":
                return GraphqlDefaults.$__EnumValue_$r$__EnumValue$r$description(strand);
            // Slot 0 passes uncast and slot 1 is a BString.
            case "resolveWebSocketServiceUrl":
                return client_utils.resolveWebSocketServiceUrl(strand,args[0],((BString)args[1]));
            // Slot 2 goes through TypeChecker.anyToDecimal, slot 3 must be a boxed Boolean, and
            // slot 4 is a BObject.
            case "keepAliveWait":
                return keep_alive.keepAliveWait(strand,((BObject)args[0]),((BObject)args[1]),TypeChecker.anyToDecimal(args[2]),((Boolean)args[3]),((BObject)args[4]));
            case "$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$maxFrameSize":
                return GraphqlDefaults.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$maxFrameSize(strand);
            case "getTypeKind":
                return common_utils.getTypeKind(strand,((MapValueImpl)args[0]));
            case "getTypeName":
                return common_utils.getTypeName(strand,((BObject)args[0]));
            case "getMissingSubfieldsErrorFromType":
                return common_utils.getMissingSubfieldsErrorFromType(strand,((MapValueImpl)args[0]));
            case "isNullableField":
                return common_utils.isNullableField(strand,((MapValueImpl)args[0]));
            case "$TraceObserverContext_$r$TraceObserverContext$r$serviceName":
                return GraphqlDefaults.$TraceObserverContext_$r$TraceObserverContext$r$serviceName(strand);
            case "$FragmentValidatorVisitor_FragmentValidatorVisitor_visitOperation_data":
                return fragment_validator_visitor.$FragmentValidatorVisitor_FragmentValidatorVisitor_visitOperation_data(strand,((BObject)args[0]));
            case "$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitArgument_data":
                return duplicate_field_remover_visitor.$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitArgument_data(strand,((BObject)args[0]));
            // Reads a MapValueImpl and a BObject.
            case "validateSubscriptionPayload":
                return websocket_utils.validateSubscriptionPayload(strand,((MapValueImpl)args[0]),((BObject)args[1]));
            case "$getGraphqlPayload_variables":
                return common_utils.$getGraphqlPayload_variables(strand,((BString)args[0]));
            // Void target taking one ArrayValue; returns null.
            case "analyzeServices":
            {
                engine_utils.analyzeServices(strand,((ArrayValue)args[0]));
                return null;
            }
            case "$gen$$r$(ballerina&0047oauth2&00582&0058RefreshTokenGrantConfig & readonly)$r$clientConfig":
                return GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058RefreshTokenGrantConfig___readonly_$r$clientConfig_2(strand);
            case "$gen$$r$(ballerina&0047oauth2&00582&0058RefreshTokenGrantConfig & readonly)$r$credentialBearer":
                return GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058RefreshTokenGrantConfig___readonly_$r$credentialBearer_2(strand);
            case "$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitField_data":
                return duplicate_field_remover_visitor.$DuplicateFieldRemoverVisitor_DuplicateFieldRemoverVisitor_visitField_data(strand,((BObject)args[0]));
            case "$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$fieldCacheConfig":
                return GraphqlDefaults.$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$fieldCacheConfig(strand);
            case "$gen$$r$(ballerina&0047graphql&00581&0058Unauthorized & readonly)$r$reason":
                return GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058Unauthorized___readonly_$r$reason_2(strand);
            case "$ClientConfiguration_$r$ClientConfiguration$r$auth":
                return GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$auth(strand);
            case "$RootFieldVisitor_RootFieldVisitor_visitDirective_data":
                return root_field_visitor.$RootFieldVisitor_RootFieldVisitor_visitDirective_data(strand,((BObject)args[0]));
            case "$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitFragment_data":
                return subscription_validator_visitor.$SubscriptionValidatorVisitor_SubscriptionValidatorVisitor_visitFragment_data(strand,((BObject)args[0]));
            // Reads one BString.
            case "createSchema":
                return engine_utils.createSchema(strand,((BString)args[0]));
            case "$gen$$r$(ballerina&0047graphql&00581&0058LdapUserStoreConfig & readonly)$r$userRolesCacheEnabled":
                return GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058LdapUserStoreConfig___readonly_$r$userRolesCacheEnabled_2(strand);
            case "$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitOperation_data":
                return query_depth_validator_visitor.$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitOperation_data(strand,((BObject)args[0]));
            case "$gen$$r$(ballerina&0047graphql&00581&0058Unauthorized & readonly)$r$status":
                return GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058Unauthorized___readonly_$r$status_2(strand);
            case "$Field_$init$_serviceObject":
                return field.$Field_$init$_serviceObject(strand,((BObject)args[0]),((MapValueImpl)args[1]),((MapValueImpl)args[2]));
            // Reads a BObject and an uncast value.
            case "getErrorMessageStream":
                return websocket_utils.getErrorMessageStream(strand,((BObject)args[0]),args[1]);
            case "getMissingRequiredArgError":
                return common_utils.getMissingRequiredArgError(strand,((BObject)args[0]),((MapValueImpl)args[1]));
            case "$$anonType$DocumentCacheConfig$_0_$r$$anonType$DocumentCacheConfig$_0$r$enabled":
                return GraphqlDefaults.$$anonType$DocumentCacheConfig$_0_$r$$anonType$DocumentCacheConfig$_0$r$enabled(strand);
            // Passes one uncast slot.
            case "validateReconnectConfig":
                return client_utils.validateReconnectConfig(strand,args[0]);
            // Void target taking a BObject and a MapValueImpl; returns null.
            case "__addError":
            {
                common_utils.__addError(strand,((BObject)args[0]),((MapValueImpl)args[1]));
                return null;
            }
            case "$gen$$r$(ballerina&0047graphql&00581&0058TooManyInitializationRequests & readonly)$r$type":
                return GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058TooManyInitializationRequests___readonly_$r$type_2(strand);
            // Slot 0 must be an FPValue. The target is void, so the case returns null.
            case "invokePingMessageHandler":
            {
                client_subscription_connection.invokePingMessageHandler(strand,((FPValue)args[0]),((BObject)args[1]),args[2]);
                return null;
            }
            case "$VariableValidatorVisitor_VariableValidatorVisitor_visitArgument_data":
                return variable_validator_visitor.$VariableValidatorVisitor_VariableValidatorVisitor_visitArgument_data(strand,((BObject)args[0]));
            case "$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitArgument_data":
                return directive_validator_visitor.$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitArgument_data(strand,((BObject)args[0]));
            case "$$anonType$ServerCacheConfig$_0_$r$$anonType$ServerCacheConfig$_0$r$maxSize":
                return GraphqlDefaults.$$anonType$ServerCacheConfig$_0_$r$$anonType$ServerCacheConfig$_0$r$maxSize(strand);
            case "$Field_$init$_cacheConfig":
                return field.$Field_$init$_cacheConfig(strand,((BObject)args[0]),((MapValueImpl)args[1]),((MapValueImpl)args[2]),args[3],((ArrayValue)args[4]),args[5],((ArrayValue)args[6]),args[7]);
            case "$Field_Field_init_serviceObject":
                return field.$Field_Field_init_serviceObject(strand,((BObject)args[0]),((MapValueImpl)args[1]),((MapValueImpl)args[2]));
            case "$ExecutorVisitor_ExecutorVisitor_visitArgument_data":
                return executor_visitor.$ExecutorVisitor_ExecutorVisitor_visitArgument_data(strand,((BObject)args[0]));
            // Reads one BString.
            case "getStandardizeDocument":
                return engine_utils.getStandardizeDocument(strand,((BString)args[0]));
            case "$Client_Client_subscribe_operationName":
                return client.$Client_Client_subscribe_operationName(strand,((BString)args[0]),args[1]);
            case "$FragmentValidatorVisitor_FragmentValidatorVisitor_visitVariable_data":
                return fragment_validator_visitor.$FragmentValidatorVisitor_FragmentValidatorVisitor_visitVariable_data(strand,((BObject)args[0]));
            case "$Graphiql_$r$Graphiql$r$printUrl":
                return GraphqlDefaults.$Graphiql_$r$Graphiql$r$printUrl(strand);
            case "getListErrorValueInString":
                return common_utils.getListErrorValueInString(strand,((ArrayValue)args[0]),((BString)args[1]));
            case "$gen$$r$(ballerina&0047oauth2&00582&0058RefreshTokenGrantConfig & readonly)$r$defaultTokenExpTime":
                return GraphqlDefaults.$gen$$r$_ballerina_0047oauth2_00582_0058RefreshTokenGrantConfig___readonly_$r$defaultTokenExpTime_2(strand);
            case "$gen$$r$(ballerina&0047cache&00583&0058CacheConfig & readonly)$r$capacity":
                return GraphqlDefaults.$gen$$r$_ballerina_0047cache_00583_0058CacheConfig___readonly_$r$capacity_2(strand);
            case "$GraphqlResourceConfig_$r$GraphqlResourceConfig$r$interceptors":
                return GraphqlDefaults.$GraphqlResourceConfig_$r$GraphqlResourceConfig$r$interceptors(strand);
            case "$Engine_$init$_fieldCacheConfig":
                return engine.$Engine_$init$_fieldCacheConfig(strand,((BString)args[0]),args[1],((BObject)args[2]),((ArrayValue)args[3]),((Boolean)args[4]),((Boolean)args[5]),args[6]);
            case "$FieldValidatorVisitor_FieldValidatorVisitor_visitVariable_data":
                return field_validator_visitor.$FieldValidatorVisitor_FieldValidatorVisitor_visitVariable_data(strand,((BObject)args[0]));
            case "$ClientConfiguration_$r$ClientConfiguration$r$validation":
                return GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$validation(strand);
            case "getResultStream":
                return websocket_utils.getResultStream(strand,((BObject)args[0]),((BObject)args[1]),((MapValueImpl)args[2]),args[3],((BObject)args[4]));
            case "getInputObjectFieldFormPath":
                return common_utils.getInputObjectFieldFormPath(strand,((ArrayValue)args[0]),((BString)args[1]));
            case "$ClientConfiguration_$r$ClientConfiguration$r$poolConfig":
                return GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$poolConfig(strand);
            case "$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitField_data":
                return directive_validator_visitor.$DirectiveValidatorVisitor_DirectiveValidatorVisitor_visitField_data(strand,((BObject)args[0]));
            case "$ResponseGenerator_ResponseGenerator_getResultFromObject_path":
                return response_generator.$ResponseGenerator_ResponseGenerator_getResultFromObject_path(strand,args[0],((BObject)args[1]));
            case "$ConnectionInitialisationTimeout_$r$ConnectionInitialisationTimeout$r$reason":
                return GraphqlDefaults.$ConnectionInitialisationTimeout_$r$ConnectionInitialisationTimeout$r$reason(strand);
            case "createForbiddenResponse":
                return auth_utils.createForbiddenResponse(strand);
            // Reads one ArrayValue.
            case "replaceFunction":
                return engine_utils.replaceFunction(strand,((ArrayValue)args[0]));
            case "$Client_Client_executeWithType_headers":
                return client.$Client_Client_executeWithType_headers(strand,((BString)args[0]),args[1],args[2]);
            case "$ConnectionInitialisationTimeout_$r$ConnectionInitialisationTimeout$r$status":
                return GraphqlDefaults.$ConnectionInitialisationTimeout_$r$ConnectionInitialisationTimeout$r$status(strand);
            case "authenticateWithLdapUserStoreConfig":
                return auth_utils.authenticateWithLdapUserStoreConfig(strand,((MapValueImpl)args[0]),((BString)args[1]));
            // Void target taking a BObject and an uncast value; returns null.
            case "stopTracing":
            {
                observe_utils.stopTracing(strand,((BObject)args[0]),args[1]);
                return null;
            }
            case "getFieldTypeFromParentType":
                return common_utils.getFieldTypeFromParentType(strand,((MapValueImpl)args[0]),((ArrayValue)args[1]),((BObject)args[2]));
            case "$RootFieldVisitor_RootFieldVisitor_visitOperation_data":
                return root_field_visitor.$RootFieldVisitor_RootFieldVisitor_visitOperation_data(strand,((BObject)args[0]));
            case "$FragmentValidatorVisitor_FragmentValidatorVisitor_visitDocument_data":
                return fragment_validator_visitor.$FragmentValidatorVisitor_FragmentValidatorVisitor_visitDocument_data(strand,((BObject)args[0]));
            case "getUnknownArgumentErrorMessage":
                return common_utils.getUnknownArgumentErrorMessage(strand,((BString)args[0]),((BString)args[1]),((BString)args[2]));
            // The label text is matched exactly and reaches a differently spelled $_init method
            // with only the strand.
            case "$gen$&0046&0060init&0062":
                return $_init.$gen$_0046_0060init_0062_2(strand);
            // The $lambda$_N labels reach common_utils, engine, engine_utils and field, and only
            // the number in the label decides which one. Their slot counts differ: _2 and _7 read
            // two slots, _9 reads one uncast slot, and the others read one typed slot.
            case "$lambda$_0":
                return common_utils.$lambda$_0(strand,((BObject)args[0]));
            case "$lambda$_1":
                return engine.$lambda$_1(strand,((MapValueImpl)args[0]));
            case "$lambda$_2":
                return engine.$lambda$_2(strand,((MapValueImpl)args[0]),((MapValueImpl)args[1]));
            case "$lambda$_3":
                return engine.$lambda$_3(strand,((MapValueImpl)args[0]));
            case "$lambda$_4":
                return engine.$lambda$_4(strand,((MapValueImpl)args[0]));
            case "$lambda$_5":
                return engine.$lambda$_5(strand,((MapValueImpl)args[0]));
            case "$lambda$_6":
                return engine.$lambda$_6(strand,((MapValueImpl)args[0]));
            case "$lambda$_7":
                return engine.$lambda$_7(strand,((MapValueImpl)args[0]),((BString)args[1]));
            case "$lambda$_8":
                return engine_utils.$lambda$_8(strand,((ArrayValue)args[0]));
            case "$lambda$_9":
                return field.$lambda$_9(strand,args[0]);
            // Void target taking a BString and an ErrorValue; returns null.
            case "logError":
            {
                websocket_utils.logError(strand,((BString)args[0]),((ErrorValue)args[1]));
                return null;
            }
            case "getErrorValueInString":
                return common_utils.getErrorValueInString(strand,((BObject)args[0]),((BString)args[1]));
            // Reads an ArrayValue and a BString.
            case "tryAuthenticate":
                return auth_utils.tryAuthenticate(strand,((ArrayValue)args[0]),((BString)args[1]));
            case "$SubscriberAlreadyExists_$r$SubscriberAlreadyExists$r$status":
                return GraphqlDefaults.$SubscriberAlreadyExists_$r$SubscriberAlreadyExists$r$status(strand);
        }
        // Reached only on a miss in this switch; call5 is the last place a name can match.
        return call5(strand, functionName, args);
    }

    /**
     * Last link of the chain. Nothing is searched after this switch; a miss here goes straight to
     * the throw below.
     */
    public static Object call5(Strand strand, String functionName, Object[] args) {
        switch (functionName) {
            case "$FieldValidatorVisitor_FieldValidatorVisitor_visitDocument_data":
                return field_validator_visitor.$FieldValidatorVisitor_FieldValidatorVisitor_visitDocument_data(strand,((BObject)args[0]));
            case "$FragmentValidatorVisitor_FragmentValidatorVisitor_visitField_data":
                return fragment_validator_visitor.$FragmentValidatorVisitor_FragmentValidatorVisitor_visitField_data(strand,((BObject)args[0]));
            case "$WebSocketConfiguration_$r$WebSocketConfiguration$r$serviceUrl":
                return GraphqlDefaults.$WebSocketConfiguration_$r$WebSocketConfiguration$r$serviceUrl(strand);
            // Reads a BObject and two uncast slots. The VariableValidatorVisitor label with the
            // same suffix reads five slots.
            case "$FieldValidatorVisitor_FieldValidatorVisitor_modifyArgumentNode_variableValue":
                return field_validator_visitor.$FieldValidatorVisitor_FieldValidatorVisitor_modifyArgumentNode_variableValue(strand,((BObject)args[0]),args[1],args[2]);
            // Reads a MapValueImpl, an uncast value and a BString.
            case "validateInterceptorReturnValue":
                return engine_utils.validateInterceptorReturnValue(strand,((MapValueImpl)args[0]),args[1],((BString)args[2]));
            case "$OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitFragment_data":
                return operation_node_modifier.$OperationNodeModifierVisitor_OperationNodeModifierVisitor_visitFragment_data(strand,((BObject)args[0]));
            case "$Unauthorized_$r$Unauthorized$r$reason":
                return GraphqlDefaults.$Unauthorized_$r$Unauthorized$r$reason(strand);
            case "$ClientConfiguration_$r$ClientConfiguration$r$http1Settings":
                return GraphqlDefaults.$ClientConfiguration_$r$ClientConfiguration$r$http1Settings(strand);
            case "$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$handShakeTimeout":
                return GraphqlDefaults.$WebSocketClientConfiguration_$r$WebSocketClientConfiguration$r$handShakeTimeout(strand);
            case "$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitArgument_data":
                return default_directive_visitor.$DefaultDirectiveProcessorVisitor_DefaultDirectiveProcessorVisitor_visitArgument_data(strand,((BObject)args[0]));
            case "$__EnumValue_$r$__EnumValue$r$isDeprecated":
                return GraphqlDefaults.$__EnumValue_$r$__EnumValue$r$isDeprecated(strand);
            case "$gen$$r$(ballerina&0047graphql&00581&0058ConnectionInitialisationTimeout & readonly)$r$reason":
                return GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058ConnectionInitialisationTimeout___readonly_$r$reason_2(strand);
            case "$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$introspection":
                return GraphqlDefaults.$GraphqlServiceConfig_$r$GraphqlServiceConfig$r$introspection(strand);
            case "$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_value":
                return variable_validator_visitor.$VariableValidatorVisitor_VariableValidatorVisitor_modifyArgumentNode_value(strand,((BObject)args[0]),args[1]);
            case "$Unauthorized_$r$Unauthorized$r$status":
                return GraphqlDefaults.$Unauthorized_$r$Unauthorized$r$status(strand);
            // Reads an ArrayValue and a BString.
            case "getTypeFromPossibleTypes":
                return response_formatter.getTypeFromPossibleTypes(strand,((ArrayValue)args[0]),((BString)args[1]));
            case "$ResponseGenerator_$init$_path":
                return response_generator.$ResponseGenerator_$init$_path(strand,((BObject)args[0]),((BObject)args[1]),((MapValueImpl)args[2]));
            case "$gen$$r$(ballerina&0047graphql&00581&0058ConnectionInitialisationTimeout & readonly)$r$status":
                return GraphqlDefaults.$gen$$r$_ballerina_0047graphql_00581_0058ConnectionInitialisationTimeout___readonly_$r$status_2(strand);
            case "$ResponseGenerator_ResponseGenerator_getResultFromMap_path":
                return response_generator.$ResponseGenerator_ResponseGenerator_getResultFromMap_path(strand,((MapValueImpl)args[0]),((BObject)args[1]));
            case "$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitVariable_data":
                return query_depth_validator_visitor.$QueryDepthValidatorVisitor_QueryDepthValidatorVisitor_visitVariable_data(strand,((BObject)args[0]));
            // Reads one MapValueImpl.
            case "toHttpClientConfig":
                return client_utils.toHttpClientConfig(strand,((MapValueImpl)args[0]));
            // Reads one BObject.
            case "getValueArrayFromArgumentNode":
                return common_utils.getValueArrayFromArgumentNode(strand,((BObject)args[0]));
            case "$__Schema_$r$__Schema$r$description":
                return GraphqlDefaults.$__Schema_$r$__Schema$r$description(strand);
            // Reads a BString and an uncast slot.
            case "$getGraphqlPayload_operationName":
                return common_utils.$getGraphqlPayload_operationName(strand,((BString)args[0]),args[1]);
        }
        // Reached only after all six switches miss, and args is never read on this path. The error
        // is thrown, not returned, and since no method declares throws, ErrorValue must be
        // unchecked. Example: call(s, "nope", null) passes through every switch and throws with
        // the message "No such function: nope".
        throw new ErrorValue(StringUtils.fromString("No such function: " + functionName));
    }

}
