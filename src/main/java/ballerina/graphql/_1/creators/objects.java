/*
 * Turns a type name into a newly built and initialised runtime object. Each recognised name picks
 * a value class and pairs it with the type descriptor returned by the matching get() call. It then
 * runs that object's "$init$" method on the caller's strand with the given arguments. If the
 * initialiser returns an error, that error is thrown and no object is returned. An unrecognised
 * name throws a "No such object" error. createObjectValue is the public entry point and passes
 * straight through to createObjectValue0, which holds all of the dispatch; no state is kept
 * between calls.
 */
package ballerina.graphql._1.creators;

import ballerina.graphql._1.types.object_types.ObjectType16;
import ballerina.graphql._1.types.object_types.ObjectType17;
import ballerina.graphql._1.types.object_types.$anonType$_18;
import ballerina.graphql._1.types.object_types.Client;
import ballerina.graphql._1.types.object_types.ClientKeepAlivePeer;
import ballerina.graphql._1.types.object_types.Context;
import ballerina.graphql._1.types.object_types.DefaultDirectiveProcessorVisitor;
import ballerina.graphql._1.types.object_types.DirectiveValidatorVisitor;
import ballerina.graphql._1.types.object_types.DocumentNodeModifierVisitor;
import ballerina.graphql._1.types.object_types.DuplicateFieldRemoverVisitor;
import ballerina.graphql._1.types.object_types.Engine;
import ballerina.graphql._1.types.object_types.ExecutorVisitor;
import ballerina.graphql._1.types.object_types.Field;
import ballerina.graphql._1.types.object_types.FieldValidatorVisitor;
import ballerina.graphql._1.types.object_types.FragmentCycleFinderVisitor;
import ballerina.graphql._1.types.object_types.FragmentValidatorVisitor;
import ballerina.graphql._1.types.object_types.HttpService;
import ballerina.graphql._1.types.object_types.IntrospectionExecutor;
import ballerina.graphql._1.types.object_types.IntrospectionValidatorVisitor;
import ballerina.graphql._1.types.object_types.KeepAliveMonitor;
import ballerina.graphql._1.types.object_types.Listener;
import ballerina.graphql._1.types.object_types.MessageQueue;
import ballerina.graphql._1.types.object_types.NodeModifierContext;
import ballerina.graphql._1.types.object_types.OperationNodeModifierVisitor;
import ballerina.graphql._1.types.object_types.PingMessageCaller;
import ballerina.graphql._1.types.object_types.Placeholder;
import ballerina.graphql._1.types.object_types.QueryComplexityValidatorVisitor;
import ballerina.graphql._1.types.object_types.QueryDepthValidatorVisitor;
import ballerina.graphql._1.types.object_types.ResponseFormatter;
import ballerina.graphql._1.types.object_types.ResponseGenerator;
import ballerina.graphql._1.types.object_types.ResultGenerator;
import ballerina.graphql._1.types.object_types.RootFieldVisitor;
import ballerina.graphql._1.types.object_types.ServerKeepAlivePeer;
import ballerina.graphql._1.types.object_types.SubscriptionConnection;
import ballerina.graphql._1.types.object_types.SubscriptionHandler;
import ballerina.graphql._1.types.object_types.SubscriptionStreamGenerator;
import ballerina.graphql._1.types.object_types.SubscriptionValidatorVisitor;
import ballerina.graphql._1.types.object_types.UpgradeService;
import ballerina.graphql._1.types.object_types.ValueTreeBuilder;
import ballerina.graphql._1.types.object_types.VariableValidatorVisitor;
import ballerina.graphql._1.types.object_types.WsService;
import ballerina.graphql.values.$$anonType$_16;
import ballerina.graphql.values.WsUpgradeHandler;
import ballerina.graphql.values.GraphqlHtmlEndpoint;
import ballerina.graphql.values.$Client;
import ballerina.graphql.values.$ClientKeepAlivePeer;
import ballerina.graphql.values.$Context;
import ballerina.graphql.values.$DefaultDirectiveProcessorVisitor;
import ballerina.graphql.values.$DirectiveValidatorVisitor;
import ballerina.graphql.values.$DocumentNodeModifierVisitor;
import ballerina.graphql.values.$DuplicateFieldRemoverVisitor;
import ballerina.graphql.values.$Engine;
import ballerina.graphql.values.$ExecutorVisitor;
import ballerina.graphql.values.$Field;
import ballerina.graphql.values.$FieldValidatorVisitor;
import ballerina.graphql.values.$FragmentCycleFinderVisitor;
import ballerina.graphql.values.$FragmentValidatorVisitor;
import ballerina.graphql.values.$HttpService;
import ballerina.graphql.values.$IntrospectionExecutor;
import ballerina.graphql.values.$IntrospectionValidatorVisitor;
import ballerina.graphql.values.$KeepAliveMonitor;
import ballerina.graphql.values.$Listener;
import ballerina.graphql.values.$MessageQueue;
import ballerina.graphql.values.$NodeModifierContext;
import ballerina.graphql.values.$OperationNodeModifierVisitor;
import ballerina.graphql.values.$PingMessageCaller;
import ballerina.graphql.values.$Placeholder;
import ballerina.graphql.values.$QueryComplexityValidatorVisitor;
import ballerina.graphql.values.$QueryDepthValidatorVisitor;
import ballerina.graphql.values.$ResponseFormatter;
import ballerina.graphql.values.$ResponseGenerator;
import ballerina.graphql.values.$ResultGenerator;
import ballerina.graphql.values.$RootFieldVisitor;
import ballerina.graphql.values.$ServerKeepAlivePeer;
import ballerina.graphql.values.$SubscriptionConnection;
import ballerina.graphql.values.$SubscriptionHandler;
import ballerina.graphql.values.$SubscriptionStreamGenerator;
import ballerina.graphql.values.$SubscriptionValidatorVisitor;
import ballerina.graphql.values.$UpgradeService;
import ballerina.graphql.values.$ValueTreeBuilder;
import ballerina.graphql.values.$VariableValidatorVisitor;
import ballerina.graphql.values.$WsService;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Has only static methods and no fields, so callers never need an instance, and concurrent calls
 * share nothing beyond the descriptors handed out by the get() calls.
 */
public class objects {

    /**
     * Public entry point that returns exactly what createObjectValue0 returns, with no extra
     * checks. Any BError thrown there, from a failed initialiser or an unknown name, reaches the
     * caller unchanged.
     */
    public static BObject createObjectValue(String name, Strand strand, Object[] args)

    {
        // A pure delegation, so all behaviour lives in createObjectValue0, including how null or
        // empty names are handled.
        return createObjectValue0(name, strand, args);
    }

    
    /**
     * Selects a case by name, constructs the value object from its type descriptor, runs "$init$"
     * with args, and returns the object only when the initialiser did not return an error. Every
     * case ends in a return or a throw, so no case falls through into the next one.
     */
    public static BObject createObjectValue0(String name, Strand strand, Object[] args)

    {
        
        // A Java string switch compares with equals, so matching is exact and case-sensitive:
        // "placeholder" falls to default. A null name throws NullPointerException before any case
        // is tried.
        switch (name) {

            // The case label must match the name string callers pass. The value class and
            // descriptor chosen under it decide what kind of object comes back.
            case "Placeholder": {
                // The descriptor from Placeholder.get() goes into the constructor. At this point
                // the object exists but its initialiser has not yet run.
                BObject ref0 = new $Placeholder(Placeholder.get());

                // The args array is passed through untouched. Its expected length and element
                // types are set by that type's "$init$", not checked here. The call runs on the
                // caller's strand and yields either an error or an ordinary result.
                Object r = ref0.call(strand, "$init$", args);

                // Only a BError result counts as failure; any other result, including null, is
                // treated as success. On failure the new object is dropped and never returned.
                if (r instanceof BError) {
                    throw ((BError) r);
                }

                // The object is returned only after its initialiser has finished without returning
                // a BError.
                return ref0;
            }


            
// Same four steps as the Placeholder case, written on one line: construct with the descriptor,
// call "$init$", throw a returned BError, return the object. The braces give each case its own
// scope, which is why every case can declare its own r.
case "FragmentCycleFinderVisitor" : {BObject ref1 = new $FragmentCycleFinderVisitor(FragmentCycleFinderVisitor.get());Object r = ref1.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref1;}

case "ResponseGenerator" : {BObject ref2 = new $ResponseGenerator(ResponseGenerator.get());Object r = ref2.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref2;}

case "NodeModifierContext" : {BObject ref3 = new $NodeModifierContext(NodeModifierContext.get());Object r = ref3.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref3;}

case "ResultGenerator" : {BObject ref4 = new $ResultGenerator(ResultGenerator.get());Object r = ref4.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref4;}

case "Context" : {BObject ref5 = new $Context(Context.get());Object r = ref5.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref5;}

case "ServerKeepAlivePeer" : {BObject ref6 = new $ServerKeepAlivePeer(ServerKeepAlivePeer.get());Object r = ref6.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref6;}

case "QueryDepthValidatorVisitor" : {BObject ref7 = new $QueryDepthValidatorVisitor(QueryDepthValidatorVisitor.get());Object r = ref7.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref7;}

case "OperationNodeModifierVisitor" : {BObject ref8 = new $OperationNodeModifierVisitor(OperationNodeModifierVisitor.get());Object r = ref8.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref8;}

case "ValueTreeBuilder" : {BObject ref9 = new $ValueTreeBuilder(ValueTreeBuilder.get());Object r = ref9.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref9;}

// Case order does not affect which branch runs, because labels are distinct constants. Adding a
// label that already exists is a compile error, so each name can map to only one construction.
case "MessageQueue" : {BObject ref10 = new $MessageQueue(MessageQueue.get());Object r = ref10.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref10;}

case "SubscriptionStreamGenerator" : {BObject ref11 = new $SubscriptionStreamGenerator(SubscriptionStreamGenerator.get());Object r = ref11.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref11;}

case "DocumentNodeModifierVisitor" : {BObject ref12 = new $DocumentNodeModifierVisitor(DocumentNodeModifierVisitor.get());Object r = ref12.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref12;}

case "SubscriptionValidatorVisitor" : {BObject ref13 = new $SubscriptionValidatorVisitor(SubscriptionValidatorVisitor.get());Object r = ref13.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref13;}

case "FragmentValidatorVisitor" : {BObject ref14 = new $FragmentValidatorVisitor(FragmentValidatorVisitor.get());Object r = ref14.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref14;}

case "ResponseFormatter" : {BObject ref15 = new $ResponseFormatter(ResponseFormatter.get());Object r = ref15.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref15;}

case "WsService" : {BObject ref16 = new $WsService(WsService.get());Object r = ref16.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref16;}

// Here the label "$anonType$_16" builds the value class $$anonType$_16 with the descriptor from
// ObjectType16. The three names differ, so renaming one means updating the other two to match.
case "$anonType$_16" : {BObject ref17 = new $$anonType$_16(ObjectType16.get());Object r = ref17.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref17;}

// The label "$anonType$_17" constructs WsUpgradeHandler with ObjectType17's descriptor. Searching
// for the label text will not find the value class name, so follow this mapping by hand.
case "$anonType$_17" : {BObject ref18 = new WsUpgradeHandler(ObjectType17.get());Object r = ref18.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref18;}

// The label "$anonType$_18" constructs GraphqlHtmlEndpoint. Unlike the two cases above, its
// descriptor class has the same name as the label.
case "$anonType$_18" : {BObject ref19 = new GraphqlHtmlEndpoint($anonType$_18.get());Object r = ref19.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref19;}

case "PingMessageCaller" : {BObject ref20 = new $PingMessageCaller(PingMessageCaller.get());Object r = ref20.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref20;}

case "DuplicateFieldRemoverVisitor" : {BObject ref21 = new $DuplicateFieldRemoverVisitor(DuplicateFieldRemoverVisitor.get());Object r = ref21.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref21;}

case "ExecutorVisitor" : {BObject ref22 = new $ExecutorVisitor(ExecutorVisitor.get());Object r = ref22.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref22;}

case "KeepAliveMonitor" : {BObject ref23 = new $KeepAliveMonitor(KeepAliveMonitor.get());Object r = ref23.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref23;}

case "SubscriptionConnection" : {BObject ref24 = new $SubscriptionConnection(SubscriptionConnection.get());Object r = ref24.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref24;}

case "DefaultDirectiveProcessorVisitor" : {BObject ref25 = new $DefaultDirectiveProcessorVisitor(DefaultDirectiveProcessorVisitor.get());Object r = ref25.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref25;}

// The "Field" label builds a $Field with Field's descriptor. Its "$init$" receives the same args
// array as every other case, so the caller must order arguments for this type's initialiser.
case "Field" : {BObject ref26 = new $Field(Field.get());Object r = ref26.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref26;}

case "HttpService" : {BObject ref27 = new $HttpService(HttpService.get());Object r = ref27.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref27;}

case "UpgradeService" : {BObject ref28 = new $UpgradeService(UpgradeService.get());Object r = ref28.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref28;}

case "QueryComplexityValidatorVisitor" : {BObject ref29 = new $QueryComplexityValidatorVisitor(QueryComplexityValidatorVisitor.get());Object r = ref29.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref29;}

case "FieldValidatorVisitor" : {BObject ref30 = new $FieldValidatorVisitor(FieldValidatorVisitor.get());Object r = ref30.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref30;}

case "VariableValidatorVisitor" : {BObject ref31 = new $VariableValidatorVisitor(VariableValidatorVisitor.get());Object r = ref31.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref31;}

case "IntrospectionValidatorVisitor" : {BObject ref32 = new $IntrospectionValidatorVisitor(IntrospectionValidatorVisitor.get());Object r = ref32.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref32;}

case "ClientKeepAlivePeer" : {BObject ref33 = new $ClientKeepAlivePeer(ClientKeepAlivePeer.get());Object r = ref33.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref33;}

case "DirectiveValidatorVisitor" : {BObject ref34 = new $DirectiveValidatorVisitor(DirectiveValidatorVisitor.get());Object r = ref34.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref34;}

// The "Listener" case follows the same pattern. A failure inside its "$init$" surfaces to the
// caller as a thrown BError rather than as a returned value.
case "Listener" : {BObject ref35 = new $Listener(Listener.get());Object r = ref35.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref35;}

case "SubscriptionHandler" : {BObject ref36 = new $SubscriptionHandler(SubscriptionHandler.get());Object r = ref36.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref36;}

case "RootFieldVisitor" : {BObject ref37 = new $RootFieldVisitor(RootFieldVisitor.get());Object r = ref37.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref37;}

case "Client" : {BObject ref38 = new $Client(Client.get());Object r = ref38.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref38;}

// The "Engine" case uses Engine's descriptor. As in every case, the returned object is a new
// instance per call and is not cached between calls.
case "Engine" : {BObject ref39 = new $Engine(Engine.get());Object r = ref39.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref39;}

// This is the last recognised name. Because it returns directly, control reaches the default
// branch only for names that match no label.
case "IntrospectionExecutor" : {BObject ref40 = new $IntrospectionExecutor(IntrospectionExecutor.get());Object r = ref40.call(strand, "$init$", args);if (r instanceof BError) {throw ((BError) r);}return ref40;}
            // An unmatched name breaks out of the switch to the throw below instead of returning
            // null, so callers never receive a null object.
            default:
                break;
        }
        // Builds the message from the requested name, so a name of "Foo" produces "No such object:
        // Foo". ErrorValue is a BError, so callers that catch BError see unknown names and failed
        // initialisers through the same path.
        throw new ErrorValue(StringUtils.fromString("No such object: " + name));
    }

}
