/*
 * Declares the runtime type for the GraphQL Listener object: eight fields, a constructor taking
 * listenTo and configuration, and eleven methods. All methods return GraphqlErrorOrNull except
 * getHttpListener, which returns HttpListenerResultType. get() builds the descriptor once under
 * the global type-initialization lock, in this order: fields, generated init, init, methods, then
 * annotations through loadAnnotations, which sets the flags. Field and parameter types come from
 * other descriptors' get() calls, so building this type can trigger theirs, and a cycle back here
 * is absorbed by the reentrancy check.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql.constants.array_types.ServiceArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.Graphiql;
import ballerina.graphql._1.constants.type_ref_types.GraphqlServiceConfig;
import ballerina.graphql._1.constants.type_ref_types.ListenerConfiguration;
import ballerina.graphql._1.constants.type_ref_types.__Schema;
import ballerina.graphql.constants.union_types.AttachNameType;
import ballerina.graphql.constants.union_types.GraphqlErrorOrNull;
import ballerina.graphql.constants.union_types.HttpServiceOrNull;
import ballerina.graphql.constants.union_types.ListenToUnion;
import ballerina.graphql.constants.union_types.HttpListenerFieldType;
import ballerina.graphql.constants.union_types.WsListenerFieldType;
import ballerina.graphql.constants.union_types.HttpListenerResultType;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.graphql._1.types.record_types._ballerina_0047graphql_00581_0058__Schema___readonly_;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class Listener {

	private Listener() {
	}

	private static volatile boolean $initialized;
	private static volatile boolean $initializing;
	/**
	 * Holds only a name, module and flags until get() attaches the fields, init methods and
	 * attached methods to this same instance.
	 */
	public static final BObjectType type = new BObjectType("Listener", GraphqlModule.module, 268435457L);

																																							public static void loadAnnotations() {
																																							AnnotationUtils.processAnnotations($annotation_data.annotationDataMap,type
																																							);
																																							// The descriptor becomes visible as finished only
																																							// here, after annotations for the type have been
																																							// processed.
																																							Listener.$initialized = true;
																																							Listener.$initializing = false;
																																							}
							public static BObjectType get() {
		BObjectType objectType = Listener.type;

// Skips the build when it is finished, or when this thread holds the lock and is already building
// Listener. That case arises when a type fetched below, such as Engine or Service, leads back to
// Listener.get() during construction.
if (!(Listener.$initialized)  && !(Listener.$initializing && io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
											io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
											try {
						// Rechecked after taking the lock so that concurrent first callers build
						// the descriptor only once.
						if (!(Listener.$initialized)) {
							Listener.$initializing = true;
														LinkedHashMap<String, BField> fields = new LinkedHashMap<>();
							Listener.addFields(fields);
							objectType.setFields(fields);
							// $init$ and init are registered with identical parameter lists
							// (listenTo first, then configuration) and the same return type; they
							// differ only in name and final flag value. A change to the
							// constructor signature has to be made in both.
							objectType.setGeneratedInitMethod(new BMethodType("$init$", GraphqlModule.module, Listener.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
							new Parameter("listenTo", false, null, ListenToUnion.get())
							, new Parameter("configuration", false, null, ListenerConfiguration.get())
							}, null, GraphqlErrorOrNull.get(), 536870944L, ""), 9L)
							);
							objectType.setInitMethod(new BMethodType("init", GraphqlModule.module, Listener.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
							new Parameter("listenTo", false, null, ListenToUnion.get())
							, new Parameter("configuration", false, null, ListenerConfiguration.get())
							}, null, GraphqlErrorOrNull.get(), 536870944L, ""), 536870921L)
							);
																																																																															// Eleven slots match indices 0 through 10 filled
																																																																															// below. Adding a method means raising this count,
																																																																															// or the extra write throws
																																																																															// ArrayIndexOutOfBoundsException.
																																																																															BMethodType[] attachedFunctions = new BMethodType[11];
							Listener.$populateListener$attachedFunctions0(attachedFunctions);
							objectType.setMethods(attachedFunctions);
							// This must stay the final step, because $initialized stays false
							// until the callback runs loadAnnotations.
							io.ballerina.runtime.internal.TypeInitializer.loadTypeAnnotations(Listener::loadAnnotations);
														}
					} finally {
						 io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
					}
				}
		return Listener.type;
	}

							/**
							 * The insertion order of the LinkedHashMap becomes the field order of
							 * the descriptor. configuration and services carry a flag value that
							 * differs from the other six fields.
							 */
							private static void addFields(LinkedHashMap<String, BField> fields) {
						fields.put("httpListener", new BField(HttpListenerFieldType.get(), "httpListener", 274877907968L));
						fields.put("listenTo", new BField(ListenToUnion.get(), "listenTo", 274877907968L));
						fields.put("configuration", new BField(ListenerConfiguration.get(), "configuration", 274877907972L));
						fields.put("wsListener", new BField(WsListenerFieldType.get(), "wsListener", 274877907968L));
						fields.put("graphiql", new BField(Graphiql.get(), "graphiql", 274877907968L));
						fields.put("httpEndpoint", new BField(PredefinedTypes.TYPE_STRING, "httpEndpoint", 274877907968L));
						fields.put("websocketEndpoint", new BField(PredefinedTypes.TYPE_STRING, "websocketEndpoint", 274877907968L));
						fields.put("services", new BField(ServiceArray.arrayType, "services", 274877907972L));
						}
							public static void $populateListener$attachedFunctions0(
							BMethodType[] attachedFunctions) {
					// name is the only parameter across Listener's methods built with true and a
					// function name ($Listener_Listener_attach_name) instead of false and null.
					attachedFunctions[0] = new BMethodType("attach", GraphqlModule.module, Listener.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
					new Parameter("s", false, null, ballerina.graphql._1.constants.type_ref_types.Service.get())
	, new Parameter("name", true, "$Listener_Listener_attach_name", AttachNameType.get())
					}, null, GraphqlErrorOrNull.get(), 536870944L, ""), 536870925L);
	attachedFunctions[1] = new BMethodType("detach", GraphqlModule.module, Listener.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
					new Parameter("s", false, null, ballerina.graphql._1.constants.type_ref_types.Service.get())
					}, null, GraphqlErrorOrNull.get(), 536870944L, ""), 536870925L);
	attachedFunctions[2] = new BMethodType("start", GraphqlModule.module, Listener.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
					}, null, GraphqlErrorOrNull.get(), 536870944L, ""), 536870925L);
	attachedFunctions[3] = new BMethodType("gracefulStop", GraphqlModule.module, Listener.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
					}, null, GraphqlErrorOrNull.get(), 536870944L, ""), 536870925L);
	attachedFunctions[4] = new BMethodType("immediateStop", GraphqlModule.module, Listener.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
					}, null, GraphqlErrorOrNull.get(), 536870944L, ""), 536870925L);
	// Methods from index 5 onward share a flag value that differs from the one used by indices 0
	// to 4. initHttpListener and initWebsocketListener each take the same single boolean argument.
	attachedFunctions[5] = new BMethodType("initHttpListener", GraphqlModule.module, Listener.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
	new Parameter("isSubscriptionService", false, null, PredefinedTypes.TYPE_BOOLEAN)
					}, null, GraphqlErrorOrNull.get(), 536870944L, ""), 536871948L);
	attachedFunctions[6] = new BMethodType("initWebsocketListener", GraphqlModule.module, Listener.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
	new Parameter("isSubscriptionService", false, null, PredefinedTypes.TYPE_BOOLEAN)
					}, null, GraphqlErrorOrNull.get(), 536870944L, ""), 536871948L);
	// The schema argument is typed as the intersection of __Schema and readonly, with the prebuilt
	// readonly schema record type passed as its effective type.
	attachedFunctions[7] = new BMethodType("attachWebSocketService", GraphqlModule.module, Listener.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
	new Parameter("s", false, null, ballerina.graphql._1.constants.type_ref_types.Service.get())
	, new Parameter("engine", false, null, Engine.get())
	, new Parameter("schema", false, null, new BIntersectionType("", GraphqlModule.module, new Type[]{__Schema.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) _ballerina_0047graphql_00581_0058__Schema___readonly_.get(), 6, true))
	, new Parameter("serviceConfig", false, null, GraphqlServiceConfig.get())
	, new Parameter("name", false, null, AttachNameType.get())
					}, null, GraphqlErrorOrNull.get(), 536870944L, ""), 536871948L);
	attachedFunctions[8] = new BMethodType("detachHttpService", GraphqlModule.module, Listener.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
	new Parameter("httpService", false, null, HttpServiceOrNull.get())
					}, null, GraphqlErrorOrNull.get(), 536870944L, ""), 536871948L);
	// Takes the same values as attachWebSocketService except schema, but with name placed before
	// serviceConfig, so argument order differs between the two.
	attachedFunctions[9] = new BMethodType("initGraphiqlService", GraphqlModule.module, Listener.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
	new Parameter("s", false, null, ballerina.graphql._1.constants.type_ref_types.Service.get())
	, new Parameter("engine", false, null, Engine.get())
	, new Parameter("name", false, null, AttachNameType.get())
	, new Parameter("serviceConfig", false, null, GraphqlServiceConfig.get())
					}, null, GraphqlErrorOrNull.get(), 536870944L, ""), 536871948L);
	// This is the only Listener method whose return type is not GraphqlErrorOrNull.
	attachedFunctions[10] = new BMethodType("getHttpListener", GraphqlModule.module, Listener.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
					}, null, HttpListenerResultType.get(), 536870944L, ""), 536871948L);
	}
	}
