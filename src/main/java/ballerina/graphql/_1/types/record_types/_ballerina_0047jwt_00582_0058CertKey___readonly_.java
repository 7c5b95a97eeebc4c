/*
 * Builds the runtime record "(ballerina/jwt:2:CertKey & readonly)". Its three fields, certFile,
 * keyFile and keyPassword, are all plain strings, so addFields calls no other type's get(). As in
 * the other record classes here, get() fills the empty record once under TypeInitializer's global
 * lock, and loadAnnotations applies $annotation_data and sets initialized.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047jwt_00582_0058CertKey___readonly_  {
     private _ballerina_0047jwt_00582_0058CertKey___readonly_ (){}

     private static volatile boolean initialized = false;
     private static volatile boolean initializing = false;
   public static final BRecordType type;

   static {
      type = new BRecordType("(ballerina/jwt:2:CertKey & readonly)", "(ballerina/jwt:2:CertKey & readonly)", GraphqlModule.module, 33L, true, 6);
   }




   public static void loadAnnotations() {
      AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
      initialized = true;
      initializing = false;
   }

   public static BRecordType get() {
      if (initialized) return _ballerina_0047jwt_00582_0058CertKey___readonly_.type;

      // Returns the record as it stands to the thread already building it, rather than calling
      // lock() again.
      if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return _ballerina_0047jwt_00582_0058CertKey___readonly_.type;


      TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
      try {
         // Another thread may have completed the build while this one waited for the lock.
         if (!initialized) {
            initializing = true;
            final BRecordType type = _ballerina_0047jwt_00582_0058CertKey___readonly_.type;
            final LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
            addFields(fields);
            type.setFields(fields);
            type.restFieldType = null;
            TypeInitializer.loadTypeAnnotations(_ballerina_0047jwt_00582_0058CertKey___readonly_::loadAnnotations);
         }
      }
      finally {
         // The finally block frees the shared lock whether or not building succeeds.
         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
      }




      return _ballerina_0047jwt_00582_0058CertKey___readonly_.type;
   }

   private static void addFields(LinkedHashMap<String, Field> map) {
      map.put("certFile", new BField(PredefinedTypes.TYPE_STRING, "certFile", 274877907233L));
      map.put("keyFile", new BField(PredefinedTypes.TYPE_STRING, "keyFile", 274877907233L));
      // keyPassword uses a different flag value from certFile and keyFile. The same value appears
      // on cacheConfig and secureSocket in this package.
      map.put("keyPassword", new BField(PredefinedTypes.TYPE_STRING, "keyPassword", 274877911073L));
   }
}
