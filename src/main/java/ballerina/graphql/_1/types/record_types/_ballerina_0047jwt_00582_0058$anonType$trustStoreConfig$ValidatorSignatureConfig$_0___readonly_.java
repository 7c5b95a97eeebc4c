/*
 * Builds the runtime record
 * "(ballerina/jwt:2:$anonType$trustStoreConfig$ValidatorSignatureConfig$_0 & readonly)" with the
 * fields trustStore and certAlias and no rest field type. The record object exists from class
 * load. get() adds the fields under TypeInitializer's global lock on first use, and
 * loadAnnotations applies $annotation_data and sets initialized, so later calls skip the lock.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.crypto._2.constants.type_ref_types.TrustStore;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047jwt_00582_0058$anonType$trustStoreConfig$ValidatorSignatureConfig$_0___readonly_  {
     private _ballerina_0047jwt_00582_0058$anonType$trustStoreConfig$ValidatorSignatureConfig$_0___readonly_ (){}

     private static volatile boolean initialized = false;
     /**
      * While this is true and the current thread owns the global lock, get() treats the call as
      * re-entry and returns early.
      */
     private static volatile boolean initializing = false;
   public static final BRecordType type;

   static {
      type = new BRecordType("(ballerina/jwt:2:$anonType$trustStoreConfig$ValidatorSignatureConfig$_0 & readonly)", "(ballerina/jwt:2:$anonType$trustStoreConfig$ValidatorSignatureConfig$_0 & readonly)", GraphqlModule.module, 33L, true, 6);
   }




   public static void loadAnnotations() {
      AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
      initialized = true;
      initializing = false;
   }

   public static BRecordType get() {
      if (initialized) return _ballerina_0047jwt_00582_0058$anonType$trustStoreConfig$ValidatorSignatureConfig$_0___readonly_.type;

      // Returning early here avoids a second lock() on the thread that is building the type, and
      // hands back the record with whatever fields it has so far.
      if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return _ballerina_0047jwt_00582_0058$anonType$trustStoreConfig$ValidatorSignatureConfig$_0___readonly_.type;


      TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
      try {
         // Guards against building the fields twice when two threads both missed the fast path.
         if (!initialized) {
            initializing = true;
            final BRecordType type = _ballerina_0047jwt_00582_0058$anonType$trustStoreConfig$ValidatorSignatureConfig$_0___readonly_.type;
            final LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
            addFields(fields);
            type.setFields(fields);
            type.restFieldType = null;
            TypeInitializer.loadTypeAnnotations(_ballerina_0047jwt_00582_0058$anonType$trustStoreConfig$ValidatorSignatureConfig$_0___readonly_::loadAnnotations);
         }
      }
      finally {
         // Unlocks even if a nested get() for a field type throws.
         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
      }




      return _ballerina_0047jwt_00582_0058$anonType$trustStoreConfig$ValidatorSignatureConfig$_0___readonly_.type;
   }

   private static void addFields(LinkedHashMap<String, Field> map) {
      // trustStore intersects the crypto TrustStore reference type with readonly and resolves to
      // the crypto TrustStore readonly record class. That class's get() runs here while this
      // thread holds the global lock.
      map.put("trustStore", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{TrustStore.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)_ballerina_0047crypto_00582_0058TrustStore___readonly_.get(), 6, true), "trustStore", 274877907233L));
      // certAlias is a plain string field with the same flag value as trustStore.
      map.put("certAlias", new BField(PredefinedTypes.TYPE_STRING, "certAlias", 274877907233L));
   }
}
