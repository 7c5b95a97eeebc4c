/*
 * Builds the runtime record "(ballerina/jwt:2:$anonType$jwksConfig$ValidatorSignatureConfig$_0 &
 * readonly)" with the fields url, cacheConfig and clientConfig. get() adds the fields once under
 * TypeInitializer's global lock, and loadAnnotations applies $annotation_data and sets
 * initialized. Building clientConfig calls get() on the ClientConfiguration readonly record class
 * in this package. If that type is not yet initialized, it is built at that point, along with its
 * secureSocket type, while this record is still initializing.
 */
package ballerina.graphql._1.types.record_types;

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

public class _ballerina_0047jwt_00582_0058$anonType$jwksConfig$ValidatorSignatureConfig$_0___readonly_  {
     private _ballerina_0047jwt_00582_0058$anonType$jwksConfig$ValidatorSignatureConfig$_0___readonly_ (){}

     private static volatile boolean initialized = false;
     private static volatile boolean initializing = false;
   public static final BRecordType type;

   static {
      type = new BRecordType("(ballerina/jwt:2:$anonType$jwksConfig$ValidatorSignatureConfig$_0 & readonly)", "(ballerina/jwt:2:$anonType$jwksConfig$ValidatorSignatureConfig$_0 & readonly)", GraphqlModule.module, 33L, true, 6);
   }




   public static void loadAnnotations() {
      AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
      initialized = true;
      initializing = false;
   }

   public static BRecordType get() {
      // Once initialized, later calls return here without touching the lock.
      if (initialized) return _ballerina_0047jwt_00582_0058$anonType$jwksConfig$ValidatorSignatureConfig$_0___readonly_.type;

      // Lets the building thread read its own unfinished record without trying to lock again.
      if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return _ballerina_0047jwt_00582_0058$anonType$jwksConfig$ValidatorSignatureConfig$_0___readonly_.type;


      // The lock is one static held by TypeInitializer and shared with every record class in this
      // package, so these builds run one at a time.
      TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
      try {
         if (!initialized) {
            initializing = true;
            // A local alias for the static field. The steps below mutate the same BRecordType
            // object that callers may already hold.
            final BRecordType type = _ballerina_0047jwt_00582_0058$anonType$jwksConfig$ValidatorSignatureConfig$_0___readonly_.type;
            final LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
            addFields(fields);
            type.setFields(fields);
            type.restFieldType = null;
            TypeInitializer.loadTypeAnnotations(_ballerina_0047jwt_00582_0058$anonType$jwksConfig$ValidatorSignatureConfig$_0___readonly_::loadAnnotations);
         }
      }
      finally {
         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
      }




      return _ballerina_0047jwt_00582_0058$anonType$jwksConfig$ValidatorSignatureConfig$_0___readonly_.type;
   }

   private static void addFields(LinkedHashMap<String, Field> map) {
      map.put("url", new BField(PredefinedTypes.TYPE_STRING, "url", 274877907233L));
      // cacheConfig intersects the CacheConfig reference type from ballerina.cache._3 with
      // readonly and resolves to the cache CacheConfig readonly record class. Its flag value
      // differs from the value used for url.
      map.put("cacheConfig", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{ballerina.cache._3.constants.type_ref_types.CacheConfig.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)_ballerina_0047cache_00583_0058CacheConfig___readonly_.get(), 6, true), "cacheConfig", 274877911073L));
      // Calling this get() enters the ClientConfiguration readonly class's own get() while this
      // thread already holds the global lock, so that class acquires the lock again on the same
      // thread.
      map.put("clientConfig", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{ballerina.jwt._2.constants.type_ref_types.ClientConfiguration.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)_ballerina_0047jwt_00582_0058ClientConfiguration___readonly_.get(), 6, true), "clientConfig", 274877906977L));
   }
}
