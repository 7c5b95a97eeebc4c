/*
 * Describes the runtime shape of the GraphQL `Client` object type. A single `BClientType` is
 * created in the static block and filled in lazily by `get()`. Under the runtime's global
 * type-initialization lock, `get()` adds two fields, a generated `$init$` and an `init` that both
 * take `serviceUrl` and `clientConfig`, an empty resource-method list and fourteen methods. It
 * then passes `loadAnnotations` to `TypeInitializer`. `get()` and `loadAnnotations` share the
 * `typeInitializing` and `typeInitialized` flags: the first marks a build in progress, and the
 * second lets later calls skip the lock. Field and parameter types come from other types' `get()`
 * methods, so building this type can trigger their builds first.
 */
package ballerina.graphql._1.types.object_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.constants.type_ref_types.ClientConfiguration;
import ballerina.graphql.constants.union_types.ResponseUnionType;
import ballerina.graphql.constants.union_types.GenericResponseUnionType;
import ballerina.graphql.constants.union_types.AnydataMapOrNullUnion;
import ballerina.graphql.constants.union_types.MapOrNullUnion;
import ballerina.graphql.constants.union_types.ParamT1OrClientErrorUnion;
import ballerina.graphql.constants.union_types.StreamOrClientErrorUnion;
import ballerina.graphql.constants.union_types.SubscriptionOrClientErrorUnion;
import ballerina.graphql.constants.union_types.ParamT5OrClientErrorUnion;
import ballerina.graphql.constants.union_types.ParamT8OrClientErrorUnion;
import ballerina.graphql.constants.union_types.JsonOrClientErrorUnion;
import ballerina.graphql.constants.union_types.RootOperationTypeUnion;
import ballerina.graphql.constants.union_types.ClientErrorOrNull;
import ballerina.graphql.constants.union_types.ResponseUnion;
import ballerina.graphql.constants.union_types.GenericResponseOrJsonUnionType;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;
import ballerina.graphql.constants.union_types.ResponseErrorUnion;
import ballerina.graphql.constants.union_types.GraphqlResponseUnion;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BClientType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Holds only static state; the private constructor below keeps it from being instantiated.
 */
public class Client {
   private Client() {
   }

   /**
    * Runs as the callback handed to `TypeInitializer` at the end of the build in `get()`. It
    * applies this module's annotation data to `clientType` and only then marks the type finished.
    * In the shown code this is the only place `typeInitialized` becomes true, so until it runs
    * every `get()` goes through the locking branch.
    */
   public static void loadAnnotations() {
      AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, Client.clientType);
      Client.typeInitialized = true;
      Client.typeInitializing = false;
   }

   // Builds the type on first use; a thread that is already building it gets the partly built type back.
   public static BObjectType get() {
      // Fast path without the lock: the flag is volatile, so once `loadAnnotations` has set it
      // every thread sees the finished type.
      if(Client.typeInitialized) {
         return Client.clientType;
      } else if(!Client.typeInitializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

         try {
            // Re-checked under the lock because another thread may have finished the type while
            // this one was waiting.
            if(!Client.typeInitialized) {
               // Set before any nested `get()` calls below, so a recursive reference back to
               // `Client` from this thread returns early.
               Client.typeInitializing = true;
               // The shared instance is changed in place, so references handed out earlier see the
               // completed fields and methods.
               BObjectType objectType = Client.clientType;
               LinkedHashMap fields = new LinkedHashMap();
               // A `LinkedHashMap` keeps insertion order, so fields are recorded as `httpClient`
               // then `subscriptionConnection`.
               addFields(fields);
               objectType.setFields(fields);
               Module module = GraphqlModule.module;
               BObjectType parentType = Client.clientType;
               Module functionModule = GraphqlModule.module;
               Parameter[] parameters = new Parameter[2];
               parameters[0] = new Parameter("serviceUrl", false, null, PredefinedTypes.TYPE_STRING);
               parameters[1] = new Parameter("clientConfig", false, null, ClientConfiguration.get());
               // `$init$` and `init` get identical signatures (a string and a
               // `ClientConfiguration`, returning a `ClientErrorOrNull` value) and differ only in
               // the flag value passed last.
               objectType.setGeneratedInitMethod(new BMethodType("$init$", module, parentType, new BFunctionType(functionModule, parameters, null, ClientErrorOrNull.get(), 536870944L, ""), 9L));
               module = GraphqlModule.module;
               parentType = Client.clientType;
               functionModule = GraphqlModule.module;
               parameters = new Parameter[2];
               parameters[0] = new Parameter("serviceUrl", false, null, PredefinedTypes.TYPE_STRING);
               parameters[1] = new Parameter("clientConfig", false, null, ClientConfiguration.get());
               objectType.setInitMethod(new BMethodType("init", module, parentType, new BFunctionType(functionModule, parameters, null, ClientErrorOrNull.get(), 536870944L, ""), 536870921L));
               ((BClientType)Client.clientType).setResourceMethods(new ResourceMethodType[0]);
               // Size must cover the fixed indexes 0 to 13 that `populateAttachedFunctions`
               // writes; fewer slots throw `ArrayIndexOutOfBoundsException`, and more leave null
               // entries.
               BMethodType[] functions = new BMethodType[14];
               populateAttachedFunctions(functions);
               objectType.setMethods(functions);
               // Completion flags are set in the `loadAnnotations` callback, not here.
               TypeInitializer.loadTypeAnnotations(Client::loadAnnotations);
            }
         } finally {
            // Released in `finally` so an exception from a nested type build does not leave other
            // threads blocked on the global lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
         }

         // Returns the shared instance whether this thread built it or found it already built
         // after waiting.
         return Client.clientType;
      } else {
         // Reached only on re-entry by the building thread, so the type may still lack its methods
         // or annotations.
         return Client.clientType;
      }
   }

   /**
    * Both fields carry the same flag value; each field type comes from its own lazy `get()`, and
    * one of them is the `Client` of another module (`ballerina.http._2`).
    */
   private static void addFields(LinkedHashMap<String, Field> fields) {
      fields.put("httpClient", new BField(ballerina.http._2.types.object_types.Client.get(), "httpClient", 274877906948L));
      fields.put("subscriptionConnection", new BField(SubscriptionConnection.get(), "subscriptionConnection", 274877906948L));
   }

   /**
    * Fills the caller's array at fixed positions 0–13, so it needs a length of at least 14. The
    * remote operations `query`, `mutate`, `subscribe`, `executeWithType` and `execute` each sit
    * just before a non-remote `process...` partner. Each partner takes the same values with
    * `targetType` moved to the front and none of them marked defaultable.
    */
   public static void populateAttachedFunctions(BMethodType[] functions) {
      Module module = GraphqlModule.module;
      BObjectType parentType = Client.clientType;
      Module functionModule = GraphqlModule.module;
      Parameter[] parameters = new Parameter[5];
      parameters[0] = new Parameter("document", false, null, PredefinedTypes.TYPE_STRING);
      // Parameters built with `true` carry a `$Client_Client_<method>_<param>` name string. In the
      // remote methods only `document` lacks one, so callers must pass at least the document.
      parameters[1] = new Parameter("variables", true, "$Client_Client_query_variables", AnydataMapOrNullUnion.get());
      parameters[2] = new Parameter("operationName", true, "$Client_Client_query_operationName", StringOrNullUnionType.get());
      parameters[3] = new Parameter("headers", true, "$Client_Client_query_headers", MapOrNullUnion.get());
      // `targetType` is a typedesc over `ResponseUnion`; `query`, `mutate` and `subscribe` all use
      // that same typedesc.
      parameters[4] = new Parameter("targetType", true, "$Client_Client_query_targetType", new BTypedescType(ResponseUnion.get()));
      functions[0] = new BRemoteMethodType("query", module, parentType, new BFunctionType(functionModule, parameters, null, ParamT1OrClientErrorUnion.get(), 536870944L, ""), 536903695L);
      module = GraphqlModule.module;
      parentType = Client.clientType;
      functionModule = GraphqlModule.module;
      parameters = new Parameter[5];
      // Same five values as `query`, but `targetType` comes first and every parameter is required.
      parameters[0] = new Parameter("targetType", false, null, new BTypedescType(ResponseUnion.get()));
      parameters[1] = new Parameter("document", false, null, PredefinedTypes.TYPE_STRING);
      parameters[2] = new Parameter("variables", false, null, AnydataMapOrNullUnion.get());
      parameters[3] = new Parameter("operationName", false, null, StringOrNullUnionType.get());
      parameters[4] = new Parameter("headers", false, null, MapOrNullUnion.get());
      functions[1] = new BMethodType("processQuery", module, parentType, new BFunctionType(functionModule, parameters, null, ResponseUnionType.get(), 536870944L, ""), 536871948L);
      module = GraphqlModule.module;
      parentType = Client.clientType;
      functionModule = GraphqlModule.module;
      parameters = new Parameter[5];
      parameters[0] = new Parameter("document", false, null, PredefinedTypes.TYPE_STRING);
      parameters[1] = new Parameter("variables", true, "$Client_Client_mutate_variables", AnydataMapOrNullUnion.get());
      parameters[2] = new Parameter("operationName", true, "$Client_Client_mutate_operationName", StringOrNullUnionType.get());
      parameters[3] = new Parameter("headers", true, "$Client_Client_mutate_headers", MapOrNullUnion.get());
      parameters[4] = new Parameter("targetType", true, "$Client_Client_mutate_targetType", new BTypedescType(ResponseUnion.get()));
      functions[2] = new BRemoteMethodType("mutate", module, parentType, new BFunctionType(functionModule, parameters, null, ParamT1OrClientErrorUnion.get(), 536870944L, ""), 536903695L);
      module = GraphqlModule.module;
      parentType = Client.clientType;
      functionModule = GraphqlModule.module;
      parameters = new Parameter[5];
      parameters[0] = new Parameter("targetType", false, null, new BTypedescType(ResponseUnion.get()));
      parameters[1] = new Parameter("document", false, null, PredefinedTypes.TYPE_STRING);
      parameters[2] = new Parameter("variables", false, null, AnydataMapOrNullUnion.get());
      parameters[3] = new Parameter("operationName", false, null, StringOrNullUnionType.get());
      parameters[4] = new Parameter("headers", false, null, MapOrNullUnion.get());
      functions[3] = new BMethodType("processMutate", module, parentType, new BFunctionType(functionModule, parameters, null, ResponseUnionType.get(), 536870944L, ""), 536871948L);
      module = GraphqlModule.module;
      parentType = Client.clientType;
      functionModule = GraphqlModule.module;
      parameters = new Parameter[6];
      // Takes the `processQuery` parameter list with an `expectedKind` of `RootOperationTypeUnion`
      // in front, which gives six slots instead of five.
      parameters[0] = new Parameter("expectedKind", false, null, RootOperationTypeUnion.get());
      parameters[1] = new Parameter("targetType", false, null, new BTypedescType(ResponseUnion.get()));
      parameters[2] = new Parameter("document", false, null, PredefinedTypes.TYPE_STRING);
      parameters[3] = new Parameter("variables", false, null, AnydataMapOrNullUnion.get());
      parameters[4] = new Parameter("operationName", false, null, StringOrNullUnionType.get());
      parameters[5] = new Parameter("headers", false, null, MapOrNullUnion.get());
      functions[4] = new BMethodType("processOperation", module, parentType, new BFunctionType(functionModule, parameters, null, ResponseUnionType.get(), 536870944L, ""), 536871948L);
      module = GraphqlModule.module;
      parentType = Client.clientType;
      functionModule = GraphqlModule.module;
      parameters = new Parameter[5];
      parameters[0] = new Parameter("document", false, null, PredefinedTypes.TYPE_STRING);
      parameters[1] = new Parameter("variables", true, "$Client_Client_subscribe_variables", AnydataMapOrNullUnion.get());
      parameters[2] = new Parameter("operationName", true, "$Client_Client_subscribe_operationName", StringOrNullUnionType.get());
      // `subscribe` takes an optional `id` where `query` and `mutate` take `headers`, and it
      // returns a `StreamOrClientErrorUnion` value.
      parameters[3] = new Parameter("id", true, "$Client_Client_subscribe_id", StringOrNullUnionType.get());
      parameters[4] = new Parameter("targetType", true, "$Client_Client_subscribe_targetType", new BTypedescType(ResponseUnion.get()));
      functions[5] = new BRemoteMethodType("subscribe", module, parentType, new BFunctionType(functionModule, parameters, null, StreamOrClientErrorUnion.get(), 536870944L, ""), 536903695L);
      module = GraphqlModule.module;
      parentType = Client.clientType;
      functionModule = GraphqlModule.module;
      parameters = new Parameter[5];
      parameters[0] = new Parameter("targetType", false, null, new BTypedescType(ResponseUnion.get()));
      parameters[1] = new Parameter("document", false, null, PredefinedTypes.TYPE_STRING);
      parameters[2] = new Parameter("variables", false, null, AnydataMapOrNullUnion.get());
      parameters[3] = new Parameter("operationName", false, null, StringOrNullUnionType.get());
      parameters[4] = new Parameter("id", false, null, StringOrNullUnionType.get());
      // Unlike the other `process...` methods, this one returns `SubscriptionOrClientErrorUnion`
      // rather than `ResponseUnionType`.
      functions[6] = new BMethodType("processSubscribe", module, parentType, new BFunctionType(functionModule, parameters, null, SubscriptionOrClientErrorUnion.get(), 536870944L, ""), 536871948L);
      // `close` is built inline from the static field, with no parameters and a
      // `ClientErrorOrNull` return.
      functions[7] = new BRemoteMethodType("close", GraphqlModule.module, Client.clientType, new BFunctionType(GraphqlModule.module, new Parameter[0], null, ClientErrorOrNull.get(), 536870944L, ""), 536903693L);
      module = GraphqlModule.module;
      parentType = Client.clientType;
      functionModule = GraphqlModule.module;
      parameters = new Parameter[5];
      parameters[0] = new Parameter("document", false, null, PredefinedTypes.TYPE_STRING);
      parameters[1] = new Parameter("variables", true, "$Client_Client_executeWithType_variables", AnydataMapOrNullUnion.get());
      parameters[2] = new Parameter("operationName", true, "$Client_Client_executeWithType_operationName", StringOrNullUnionType.get());
      parameters[3] = new Parameter("headers", true, "$Client_Client_executeWithType_headers", MapOrNullUnion.get());
      // `executeWithType` narrows its typedesc to `GenericResponseOrJsonUnionType`, and its remote
      // flag value differs from the one on `query`, `mutate` and `subscribe`.
      parameters[4] = new Parameter("targetType", true, "$Client_Client_executeWithType_targetType", new BTypedescType(GenericResponseOrJsonUnionType.get()));
      functions[8] = new BRemoteMethodType("executeWithType", module, parentType, new BFunctionType(functionModule, parameters, null, ParamT5OrClientErrorUnion.get(), 536870944L, ""), 536903711L);
      module = GraphqlModule.module;
      parentType = Client.clientType;
      functionModule = GraphqlModule.module;
      parameters = new Parameter[5];
      parameters[0] = new Parameter("targetType", false, null, new BTypedescType(GenericResponseOrJsonUnionType.get()));
      parameters[1] = new Parameter("document", false, null, PredefinedTypes.TYPE_STRING);
      parameters[2] = new Parameter("variables", false, null, AnydataMapOrNullUnion.get());
      parameters[3] = new Parameter("operationName", false, null, StringOrNullUnionType.get());
      parameters[4] = new Parameter("headers", false, null, MapOrNullUnion.get());
      functions[9] = new BMethodType("processExecuteWithType", module, parentType, new BFunctionType(functionModule, parameters, null, GenericResponseUnionType.get(), 536870944L, ""), 536871948L);
      module = GraphqlModule.module;
      parentType = Client.clientType;
      functionModule = GraphqlModule.module;
      parameters = new Parameter[5];
      parameters[0] = new Parameter("document", false, null, PredefinedTypes.TYPE_STRING);
      parameters[1] = new Parameter("variables", true, "$Client_Client_execute_variables", AnydataMapOrNullUnion.get());
      parameters[2] = new Parameter("operationName", true, "$Client_Client_execute_operationName", StringOrNullUnionType.get());
      parameters[3] = new Parameter("headers", true, "$Client_Client_execute_headers", MapOrNullUnion.get());
      // `execute` uses a typedesc over `GraphqlResponseUnion` and shares the flag value of
      // `executeWithType`.
      parameters[4] = new Parameter("targetType", true, "$Client_Client_execute_targetType", new BTypedescType(GraphqlResponseUnion.get()));
      functions[10] = new BRemoteMethodType("execute", module, parentType, new BFunctionType(functionModule, parameters, null, ParamT8OrClientErrorUnion.get(), 536870944L, ""), 536903711L);
      module = GraphqlModule.module;
      parentType = Client.clientType;
      functionModule = GraphqlModule.module;
      parameters = new Parameter[5];
      parameters[0] = new Parameter("targetType", false, null, new BTypedescType(GraphqlResponseUnion.get()));
      parameters[1] = new Parameter("document", false, null, PredefinedTypes.TYPE_STRING);
      parameters[2] = new Parameter("variables", false, null, AnydataMapOrNullUnion.get());
      parameters[3] = new Parameter("operationName", false, null, StringOrNullUnionType.get());
      parameters[4] = new Parameter("headers", false, null, MapOrNullUnion.get());
      // The partner of `execute` returns `ResponseErrorUnion`, while the partner of
      // `executeWithType` returns `GenericResponseUnionType`.
      functions[11] = new BMethodType("processExecute", module, parentType, new BFunctionType(functionModule, parameters, null, ResponseErrorUnion.get(), 536870944L, ""), 536871948L);
      module = GraphqlModule.module;
      parentType = Client.clientType;
      functionModule = GraphqlModule.module;
      parameters = new Parameter[5];
      parameters[0] = new Parameter("targetType", false, null, new BTypedescType(ResponseUnion.get()));
      parameters[1] = new Parameter("document", false, null, PredefinedTypes.TYPE_STRING);
      parameters[2] = new Parameter("variables", false, null, AnydataMapOrNullUnion.get());
      parameters[3] = new Parameter("operationName", false, null, StringOrNullUnionType.get());
      parameters[4] = new Parameter("headers", false, null, MapOrNullUnion.get());
      // Same parameter order and `ResponseUnion` typedesc as `processQuery`, under a different
      // name.
      functions[12] = new BMethodType("executeGraphqlDocument", module, parentType, new BFunctionType(functionModule, parameters, null, ResponseUnionType.get(), 536870944L, ""), 536871948L);
      module = GraphqlModule.module;
      parentType = Client.clientType;
      functionModule = GraphqlModule.module;
      parameters = new Parameter[4];
      parameters[0] = new Parameter("document", false, null, PredefinedTypes.TYPE_STRING);
      parameters[1] = new Parameter("variables", false, null, AnydataMapOrNullUnion.get());
      parameters[2] = new Parameter("operationName", false, null, StringOrNullUnionType.get());
      parameters[3] = new Parameter("headers", false, null, MapOrNullUnion.get());
      // The only method here without `targetType`: four parameters and a `JsonOrClientErrorUnion`
      // result.
      functions[13] = new BMethodType("sendGraphqlRequest", module, parentType, new BFunctionType(functionModule, parameters, null, JsonOrClientErrorUnion.get(), 536870944L, ""), 536871948L);
   }

   /**
    * Set by `loadAnnotations` after annotations are applied; volatile so the unlocked check in
    * `get()` reads the current value.
    */
   private static volatile boolean typeInitialized;
   /**
    * True from the start of a build until `loadAnnotations` runs; used only to detect re-entry by
    * the building thread.
    */
   private static volatile boolean typeInitializing;
   /**
    * The single instance the rest of the runtime refers to; `get()` completes it in place and
    * never replaces it.
    */
   public static final BObjectType clientType;


   static {
      // Created with only a name, module and flags so it exists before any `get()`; other types
      // can then reference it while mutual references are still being resolved.
      clientType = new BClientType("Client", GraphqlModule.module, 805371905L);
   }
}
