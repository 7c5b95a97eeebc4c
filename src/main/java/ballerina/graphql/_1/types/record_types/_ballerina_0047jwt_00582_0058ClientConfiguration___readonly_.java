/*
 * Builds the runtime record "(ballerina/jwt:2:ClientConfiguration & readonly)" with the fields
 * httpVersion and secureSocket. The empty record is created at class load. get() adds the fields
 * once under TypeInitializer's global lock and passes loadAnnotations to
 * TypeInitializer.loadTypeAnnotations; loadAnnotations applies $annotation_data and sets
 * initialized. The jwks validator record class in this package reaches this get() while building
 * its clientConfig field.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.HttpVersionUnionTypeB;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;
import ballerina.jwt._2.constants.type_ref_types.SecureSocket;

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

public class _ballerina_0047jwt_00582_0058ClientConfiguration___readonly_  {
     private _ballerina_0047jwt_00582_0058ClientConfiguration___readonly_ (){}

     private static volatile boolean initialized = false;
     private static volatile boolean initializing = false;
   public static final BRecordType type;

   static {
      type = new BRecordType("(ballerina/jwt:2:ClientConfiguration & readonly)", "(ballerina/jwt:2:ClientConfiguration & readonly)", GraphqlModule.module, 33L, true, 6);
   }




   public static void loadAnnotations() {
      AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
      initialized = true;
      initializing = false;
   }

   public static BRecordType get() {
      // Lock-free return for every call after loadAnnotations has run.
      if (initialized) return _ballerina_0047jwt_00582_0058ClientConfiguration___readonly_.type;

      // This exit covers re-entry on the thread that is already building this record.
      if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return _ballerina_0047jwt_00582_0058ClientConfiguration___readonly_.type;


      TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
      try {
         // Double check after locking, so a second thread does not rebuild fields that another
         // thread already set.
         if (!initialized) {
            initializing = true;
            final BRecordType type = _ballerina_0047jwt_00582_0058ClientConfiguration___readonly_.type;
            final LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
            addFields(fields);
            type.setFields(fields);
            type.restFieldType = null;
            TypeInitializer.loadTypeAnnotations(_ballerina_0047jwt_00582_0058ClientConfiguration___readonly_::loadAnnotations);
         }
      }
      finally {
         // Released in finally, so a failing field type does not block the other record classes
         // that share this lock.
         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
      }




      return _ballerina_0047jwt_00582_0058ClientConfiguration___readonly_.type;
   }

   private static void addFields(LinkedHashMap<String, Field> map) {
      // httpVersion takes its type directly from HttpVersionUnionTypeB, with no readonly
      // intersection.
      map.put("httpVersion", new BField(HttpVersionUnionTypeB.get(), "httpVersion", 274877906977L));
      // secureSocket intersects the jwt SecureSocket reference type with readonly and resolves to
      // the jwt SecureSocket readonly record class. That class's get() runs while this thread
      // holds the global lock.
      map.put("secureSocket", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{SecureSocket.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)_ballerina_0047jwt_00582_0058SecureSocket___readonly_.get(), 6, true), "secureSocket", 274877911073L));
   }
}
