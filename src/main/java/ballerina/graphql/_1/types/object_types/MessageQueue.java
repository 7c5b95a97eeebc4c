/*
 * Supplies the runtime descriptor for the MessageQueue object: no fields, a no-argument
 * constructor and four methods. Values are typed AnyOrError both going into enqueue and coming out
 * of the two dequeue methods, and dequeueWithTimeout takes a decimal timeout. As in the other
 * object types, get() fills the shared static descriptor once under the global type-initialization
 * lock and leaves setting the initialized flag to the annotation callback.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.AnyOrError;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class MessageQueue {

	private MessageQueue() {
	}

	private static volatile boolean $initialized;
	private static volatile boolean $initializing;
	public static final BObjectType type = new BObjectType("MessageQueue", GraphqlModule.module, 805306368L);

																																							public static void loadAnnotations() {
																																							AnnotationUtils.processAnnotations($annotation_data.annotationDataMap,type
																																							);
																																							MessageQueue.$initialized = true;
																																							MessageQueue.$initializing = false;
																																							}
							public static BObjectType get() {
		BObjectType objectType = MessageQueue.type;

// A thread already building MessageQueue under the lock gets the partly built descriptor back
// instead of recursing into the build.
if (!(MessageQueue.$initialized)  && !(MessageQueue.$initializing && io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
											io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
											try {
						// Checked again inside the lock so that a thread that waited does not
						// build the descriptor a second time.
						if (!(MessageQueue.$initialized)) {
							MessageQueue.$initializing = true;
							objectType.setFields(new LinkedHashMap<>());
							// Both $init$ and init take nothing and return nil. $init$ goes
							// through setGeneratedInitMethod and init through setInitMethod, and
							// only their final flag values differ.
							objectType.setGeneratedInitMethod(new BMethodType("$init$", GraphqlModule.module, MessageQueue.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
							}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L)
							);
							objectType.setInitMethod(new BMethodType("init", GraphqlModule.module, MessageQueue.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
							}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L)
							);
																																																																// Four slots, one for each entry the populate method
																																																																// writes at indices 0 to 3.
																																																																BMethodType[] attachedFunctions = new BMethodType[4];
							MessageQueue.$populateMessageQueue$attachedFunctions0(attachedFunctions);
							objectType.setMethods(attachedFunctions);
							io.ballerina.runtime.internal.TypeInitializer.loadTypeAnnotations(MessageQueue::loadAnnotations);
														}
					} finally {
						 io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
					}
				}
		return MessageQueue.type;
	}

							public static void $populateMessageQueue$attachedFunctions0(
							BMethodType[] attachedFunctions) {
					attachedFunctions[0] = new BMethodType("externInit", GraphqlModule.module, MessageQueue.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
					}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870926L);
	// enqueue takes an AnyOrError item and returns nil, and dequeue returns the same union, so the
	// signatures let an error value travel through like any other value.
	attachedFunctions[1] = new BMethodType("enqueue", GraphqlModule.module, MessageQueue.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
	new Parameter("item", false, null, AnyOrError.get())
					}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870926L);
	attachedFunctions[2] = new BMethodType("dequeue", GraphqlModule.module, MessageQueue.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
					}, null, AnyOrError.get(), 536870944L, ""), 536870926L);
	// dequeueWithTimeout adds a single decimal parameter to dequeue's signature; its return type
	// is the same AnyOrError union.
	attachedFunctions[3] = new BMethodType("dequeueWithTimeout", GraphqlModule.module, MessageQueue.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
	new Parameter("timeout", false, null, PredefinedTypes.TYPE_DECIMAL)
					}, null, AnyOrError.get(), 536870944L, ""), 536870926L);
	}
	}
