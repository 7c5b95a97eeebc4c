/*
 * Builds, on first request, the runtime object-type descriptor for KeepAliveMonitor: two boolean
 * fields and five no-argument methods, three returning nil and two returning boolean. The static
 * type object exists from class load with no fields or methods, and get() fills it in once under
 * the runtime's global type-initialization lock. Annotation processing is handed to
 * loadAnnotations, which is the only place the initialized flag is set, so callers should go
 * through get() rather than reading type directly.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class KeepAliveMonitor {

	private KeepAliveMonitor() {
	}

	/**
	 * Written only by loadAnnotations, so the descriptor counts as unbuilt until TypeInitializer
	 * runs that callback. The field is volatile so that the unlocked check in get() sees another
	 * thread's write.
	 */
	private static volatile boolean $initialized;
	private static volatile boolean $initializing;
	/**
	 * Built with only a name, module and flags; get() later changes this same instance. The method
	 * descriptors point back at it directly instead of calling get(), which would re-enter
	 * initialization.
	 */
	public static final BObjectType type = new BObjectType("KeepAliveMonitor", GraphqlModule.module, 805306368L);

																																							/**
																																							 * Calling this before get() marks the type
																																							 * initialized with no fields or methods, and later
																																							 * get() calls would then skip building them.
																																							 */
																																							public static void loadAnnotations() {
																																							AnnotationUtils.processAnnotations($annotation_data.annotationDataMap,type
																																							);
																																							KeepAliveMonitor.$initialized = true;
																																							KeepAliveMonitor.$initializing = false;
																																							}
							public static BObjectType get() {
		BObjectType objectType = KeepAliveMonitor.type;

// Enter the build unless it is done, or unless this same thread is already part-way through it
// further up the stack, for example through a nested get() via a type that refers back here. In
// that case the partly built descriptor is returned instead of recursing.
if (!(KeepAliveMonitor.$initialized)  && !(KeepAliveMonitor.$initializing && io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
											io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
											try {
						// Second check under the lock, so that a thread which waited while another
						// finished the build does not rebuild it.
						if (!(KeepAliveMonitor.$initialized)) {
							KeepAliveMonitor.$initializing = true;
														LinkedHashMap<String, BField> fields = new LinkedHashMap<>();
							KeepAliveMonitor.addFields(fields);
							objectType.setFields(fields);
							objectType.setGeneratedInitMethod(new BMethodType("$init$", GraphqlModule.module, KeepAliveMonitor.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
							}, null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L)
							);
																																																																								// The size must equal the number of entries the
																																																																								// populate method writes: more leaves null methods,
																																																																								// and fewer throws ArrayIndexOutOfBoundsException.
																																																																								BMethodType[] attachedFunctions = new BMethodType[5];
							KeepAliveMonitor.$populateKeepAliveMonitor$attachedFunctions0(attachedFunctions);
							objectType.setMethods(attachedFunctions);
							io.ballerina.runtime.internal.TypeInitializer.loadTypeAnnotations(KeepAliveMonitor::loadAnnotations);
														}
					} finally {
						 io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
					}
				}
		return KeepAliveMonitor.type;
	}

							/**
							 * LinkedHashMap keeps insertion order, so pongReceived comes before
							 * stopped in the descriptor.
							 */
							private static void addFields(LinkedHashMap<String, BField> fields) {
						fields.put("pongReceived", new BField(PredefinedTypes.TYPE_BOOLEAN, "pongReceived", 274877907968L));
						fields.put("stopped", new BField(PredefinedTypes.TYPE_BOOLEAN, "stopped", 274877907968L));
						}
							public static void $populateKeepAliveMonitor$attachedFunctions0(
							BMethodType[] attachedFunctions) {
					attachedFunctions[0] = new BMethodType("markPongReceived", GraphqlModule.module, KeepAliveMonitor.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
					}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
	attachedFunctions[1] = new BMethodType("resetPong", GraphqlModule.module, KeepAliveMonitor.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
					}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
	attachedFunctions[2] = new BMethodType("isPongReceived", GraphqlModule.module, KeepAliveMonitor.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
					}, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""), 536870924L);
	attachedFunctions[3] = new BMethodType("stop", GraphqlModule.module, KeepAliveMonitor.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
					}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
	attachedFunctions[4] = new BMethodType("isStopped", GraphqlModule.module, KeepAliveMonitor.type,new BFunctionType(GraphqlModule.module, new Parameter[]{
					}, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""), 536870924L);
	}
	}
