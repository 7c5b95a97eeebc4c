/*
 * Describes the runtime shape of the `ClientKeepAlivePeer` object type. It uses the same lazy
 * pattern as `Client`: `keepAlivePeerType` is created in the static block, and `get()` completes
 * it under the global type-initialization lock. It adds two fields (a websocket `Client` and a
 * `SubscriptionConnection`) and matching `$init$` and `init` methods that take those two values
 * and return nil. It then adds three parameterless methods before passing `loadAnnotations` to
 * `TypeInitializer`. The type is a plain `BObjectType`, so no resource methods are set.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ClientKeepAlivePeer {
   private ClientKeepAlivePeer() {
   }

   public static void loadAnnotations() {
      // The only shown place `typeInitialized` becomes true; it runs after fields and methods are
      // in place.
      AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, ClientKeepAlivePeer.keepAlivePeerType);
      ClientKeepAlivePeer.typeInitialized = true;
      ClientKeepAlivePeer.typeInitializing = false;
   }

   // Builds the type on first use; a thread that is already building it gets the partly built type back.
   public static BObjectType get() {
      if(ClientKeepAlivePeer.typeInitialized) {
         return ClientKeepAlivePeer.keepAlivePeerType;
      } else if(!ClientKeepAlivePeer.typeInitializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

         try {
            if(!ClientKeepAlivePeer.typeInitialized) {
               ClientKeepAlivePeer.typeInitializing = true;
               BObjectType objectType = ClientKeepAlivePeer.keepAlivePeerType;
               LinkedHashMap fields = new LinkedHashMap();
               addFields(fields);
               objectType.setFields(fields);
               Module module = GraphqlModule.module;
               BObjectType parentType = ClientKeepAlivePeer.keepAlivePeerType;
               Module functionModule = GraphqlModule.module;
               Parameter[] parameters = new Parameter[2];
               parameters[0] = new Parameter("wsClient", false, null, ballerina.websocket._2.types.object_types.Client.get());
               // Resolving `SubscriptionConnection` may start that type's own build while this
               // thread already holds the reentrant global lock.
               parameters[1] = new Parameter("connection", false, null, SubscriptionConnection.get());
               objectType.setGeneratedInitMethod(new BMethodType("$init$", module, parentType, new BFunctionType(functionModule, parameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
               module = GraphqlModule.module;
               parentType = ClientKeepAlivePeer.keepAlivePeerType;
               functionModule = GraphqlModule.module;
               parameters = new Parameter[2];
               parameters[0] = new Parameter("wsClient", false, null, ballerina.websocket._2.types.object_types.Client.get());
               parameters[1] = new Parameter("connection", false, null, SubscriptionConnection.get());
               objectType.setInitMethod(new BMethodType("init", module, parentType, new BFunctionType(functionModule, parameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L));
               // Three slots to match indexes 0–2 written by `populateAttachedFunctions`.
               BMethodType[] functions = new BMethodType[3];
               populateAttachedFunctions(functions);
               objectType.setMethods(functions);
               TypeInitializer.loadTypeAnnotations(ClientKeepAlivePeer::loadAnnotations);
            }
         } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
         }

         return ClientKeepAlivePeer.keepAlivePeerType;
      } else {
         return ClientKeepAlivePeer.keepAlivePeerType;
      }
   }

   private static void addFields(LinkedHashMap<String, Field> fields) {
      // Both fields share one flag value, which differs from the value on `Client`'s fields.
      fields.put("wsClient", new BField(ballerina.websocket._2.types.object_types.Client.get(), "wsClient", 274877907972L));
      fields.put("connection", new BField(SubscriptionConnection.get(), "connection", 274877907972L));
   }

   public static void populateAttachedFunctions(BMethodType[] functions) {
      // `sendPing` and `isExternallyStopped` return boolean and `onKeepAliveTimeout` returns nil;
      // all three are non-remote and take no arguments.
      functions[0] = new BMethodType("sendPing", GraphqlModule.module, keepAlivePeerType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""), 536870924L);
      functions[1] = new BMethodType("onKeepAliveTimeout", GraphqlModule.module, keepAlivePeerType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870924L);
      functions[2] = new BMethodType("isExternallyStopped", GraphqlModule.module, keepAlivePeerType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""), 536870924L);
   }

   private static volatile boolean typeInitialized;
   private static volatile boolean typeInitializing;
   public static final BObjectType keepAlivePeerType;

   static {
      // Built with only name, module and flags so other types can reference it before `get()`
      // fills it in.
      keepAlivePeerType = new BObjectType("ClientKeepAlivePeer", GraphqlModule.module, 805306368L);
   }
}
