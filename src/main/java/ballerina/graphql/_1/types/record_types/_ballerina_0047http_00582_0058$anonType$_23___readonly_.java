/*
 * Builds the runtime record type named "(ballerina/http:2:$anonType$_23 & readonly)" with the
 * fields statusCode, headers and body. It follows the same lazy scheme: an empty record is created
 * at class load, get() fills it once under TypeInitializer's global lock, and loadAnnotations
 * applies $annotation_data and sets initialized. Unlike the other record classes in this package,
 * it is constructed with false as the fifth argument and is given a rest field type.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql.constants.array_types.ReadonlyStringArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047http_00582_0058$anonType$_23___readonly_  {
     private _ballerina_0047http_00582_0058$anonType$_23___readonly_ (){}

     private static volatile boolean initialized = false;
     private static volatile boolean initializing = false;
   public static final BRecordType type;

   static {
      type = new BRecordType("(ballerina/http:2:$anonType$_23 & readonly)", "(ballerina/http:2:$anonType$_23 & readonly)", GraphqlModule.module, 33L, false, 6);
   }




   public static void loadAnnotations() {
      AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
      initialized = true;
      initializing = false;
   }

   public static BRecordType get() {
      // Lock-free return once loadAnnotations has marked the type initialized.
      if (initialized) return _ballerina_0047http_00582_0058$anonType$_23___readonly_.type;

      // Only the thread already building this type takes this exit. Any other thread falls through
      // and waits on the lock until the build is done.
      if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return _ballerina_0047http_00582_0058$anonType$_23___readonly_.type;


      TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
      try {
         // Re-checked after locking, so a thread that waited while another built the type skips
         // rebuilding the fields.
         if (!initialized) {
            initializing = true;
            final BRecordType type = _ballerina_0047http_00582_0058$anonType$_23___readonly_.type;
            final LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
            addFields(fields);
            type.setFields(fields);
            // Fields other than the three named ones are typed as anydata intersected with
            // readonly, with PredefinedTypes.TYPE_READONLY_ANYDATA as the resolved type.
            type.restFieldType = new BIntersectionType("", GraphqlModule.module, new Type[]{PredefinedTypes.TYPE_ANYDATA, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)PredefinedTypes.TYPE_READONLY_ANYDATA, 7, true);
            TypeInitializer.loadTypeAnnotations(_ballerina_0047http_00582_0058$anonType$_23___readonly_::loadAnnotations);
         }
      }
      finally {
         // The unlock sits in finally, so a failure while building fields still frees the global
         // lock.
         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
      }




      return _ballerina_0047http_00582_0058$anonType$_23___readonly_.type;
   }

   private static void addFields(LinkedHashMap<String, Field> map) {
      map.put("statusCode", new BField(PredefinedTypes.TYPE_INT, "statusCode", 274877907233L));
      // headers is a map of string arrays intersected with readonly. Its resolved type is a
      // readonly map whose values are themselves string[] & readonly, backed by
      // ReadonlyStringArray, so both the map and each array in it are readonly.
      map.put("headers", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{new BMapType(StringArray.arrayType, false), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)new BMapType(new BIntersectionType("", GraphqlModule.module, new Type[]{StringArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)ReadonlyStringArray.arrayType, 6, true), true), 6, true), "headers", 274877907233L));
      // body repeats the anydata & readonly intersection used for the rest field type, but as a
      // separate instance.
      map.put("body", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{PredefinedTypes.TYPE_ANYDATA, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)PredefinedTypes.TYPE_READONLY_ANYDATA, 7, true), "body", 274877907233L));
   }
}
