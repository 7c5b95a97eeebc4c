/*
 * Describes the KeepAlivePeer object type to the runtime: no fields, no init method, and three
 * no-argument methods. sendPing and isExternallyStopped return boolean, and onKeepAliveTimeout
 * returns nil. get() fills in the static descriptor lazily under the shared type-initialization
 * lock, using the same reentrancy guard and annotation callback as the other object types here.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class KeepAlivePeer {

	private KeepAlivePeer() {
	}

	private static volatile boolean $initialized;
	private static volatile boolean $initializing;
	public static final BObjectType type = new BObjectType("KeepAlivePeer", GraphqlModule.module, 536870912L);

																																							public static void loadAnnotations() {
																																							AnnotationUtils.processAnnotations($annotation_data.annotationDataMap,type
																																							);
																																							KeepAlivePeer.$initialized = true;
																																							KeepAlivePeer.$initializing = false;
																																							}
							public static BObjectType get() {
		BObjectType objectType = KeepAlivePeer.type;

// A thread already building this type under the lock gets the unfinished descriptor back, which
// stops a recursive get() from looping.
if (!(KeepAlivePeer.$initialized)  && !(KeepAlivePeer.$initializing && io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
											io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
											try {
						if (!(KeepAlivePeer.$initialized)) {
							KeepAlivePeer.$initializing = true;
							objectType.setFields(new LinkedHashMap<>());
																																																																								// Three slots for the three entries written below;
																																																																								// unlike KeepAliveMonitor, no generated init method
																																																																								// is registered before them.
																																																																								BMethodType[] attachedFunctions = new BMethodType[3];
							KeepAlivePeer.$populateKeepAlivePeer$attachedFunctions0(attachedFunctions);
							objectType.setMethods(attachedFunctions);
							io.ballerina.runtime.internal.TypeInitializer.loadTypeAnnotations(KeepAlivePeer::loadAnnotations);
														}
					} finally {
						 io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
					}
				}
		return KeepAlivePeer.type;
	}

							/**
							 * Index order here is the method order the runtime sees; each entry
							 * shares the same flag values and takes no parameters.
							 */
							public static void $populateKeepAlivePeer$attachedFunctions0(
							BMethodType[] attachedFunctions) {
					attachedFunctions[0] = new BMethodType("sendPing", GraphqlModule.module, KeepAlivePeer.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
					}, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""), 536871052L);
	attachedFunctions[1] = new BMethodType("onKeepAliveTimeout", GraphqlModule.module, KeepAlivePeer.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
					}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536871052L);
	attachedFunctions[2] = new BMethodType("isExternallyStopped", GraphqlModule.module, KeepAlivePeer.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
					}, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""), 536871052L);
	}
	}
