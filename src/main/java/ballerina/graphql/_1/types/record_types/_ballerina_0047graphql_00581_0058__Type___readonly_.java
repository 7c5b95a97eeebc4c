/*
 * Builds the runtime record type named "(ballerina/graphql:1:__Type & readonly)" in
 * GraphqlModule.module, filling it only once. The static initializer creates the record with no
 * fields. get() then adds its nine fields under TypeInitializer's global lock and passes
 * loadAnnotations to TypeInitializer.loadTypeAnnotations; loadAnnotations applies annotations from
 * $annotation_data and marks the type initialized. Each field type comes from another class's
 * get(), and six of them are intersections with readonly. Callers should go through get(), because
 * reading type directly can return the record before its fields are set.
 */
package ballerina.graphql._1.types.record_types;

import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.union_types.StringOrNullUnionType;
import ballerina.graphql.constants.union_types.TypeKindUnion2;
import ballerina.graphql.constants.union_types.ReadonlyListOrNullUnion;
import ballerina.graphql.constants.union_types.ReadonlyListIntersectionOrNullUnion;
import ballerina.graphql.constants.union_types.NullableArrayUnion;
import ballerina.graphql.constants.union_types.ReadonlyNullableArrayUnion;
import ballerina.graphql.constants.union_types.NullableArray51Union;
import ballerina.graphql.constants.union_types.ReadonlyNullableArray51Union;
import ballerina.graphql.constants.union_types.NullableArray26Union;
import ballerina.graphql.constants.union_types.ReadonlyNullableArray26Union;
import ballerina.graphql.constants.union_types.NullableArray54Union;
import ballerina.graphql.constants.union_types.ReadonlyNullableArray54Union;
import ballerina.graphql.constants.union_types.TypeOrNullUnion2;
import ballerina.graphql.constants.union_types.ReadonlyTypeOrNullUnion;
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

public class _ballerina_0047graphql_00581_0058__Type___readonly_  {
     private _ballerina_0047graphql_00581_0058__Type___readonly_ (){}

     /**
      * Volatile so that a thread on the fast path in get() sees the value that loadAnnotations set
      * on another thread. It stays false until loadAnnotations has run, not merely until the
      * fields are set.
      */
     private static volatile boolean initialized = false;
     /**
      * True from the start of field building until loadAnnotations runs. get() pairs it with the
      * lock-ownership check to detect re-entry by the thread that is already building this type.
      */
     private static volatile boolean initializing = false;
   public static final BRecordType type;

   static {
      // The record object exists as soon as the class loads, so other types can hold a reference
      // to it before get() fills in its fields.
      type = new BRecordType("(ballerina/graphql:1:__Type & readonly)", "(ballerina/graphql:1:__Type & readonly)", GraphqlModule.module, 33L, true, 6);
   }




   /**
    * Setting initialized before clearing initializing means that, once building reaches this
    * point, no reader ever sees both flags false at the same time.
    */
   public static void loadAnnotations() {
      AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
      initialized = true;
      initializing = false;
   }

   public static BRecordType get() {
      if (initialized) return _ballerina_0047graphql_00581_0058__Type___readonly_.type;

      // A nested get() on the building thread, for example one reached while addFields constructs
      // field types, returns the partly built record here instead of calling lock() a second time.
      if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return _ballerina_0047graphql_00581_0058__Type___readonly_.type;


      TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
      try {
         // Checked again under the lock, because another thread may have finished building between
         // the unlocked check and acquiring the lock.
         if (!initialized) {
            initializing = true;
            final BRecordType type = _ballerina_0047graphql_00581_0058__Type___readonly_.type;
            final LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
            // The map is complete before setFields is called, so the record never receives a
            // partial field list. LinkedHashMap keeps the fields in the order of the put calls.
            addFields(fields);
            type.setFields(fields);
            type.restFieldType = null;
            TypeInitializer.loadTypeAnnotations(_ballerina_0047graphql_00581_0058__Type___readonly_::loadAnnotations);
         }
      }
      finally {
         // Released in finally, so an exception from addFields or from a field type's get() does
         // not leave the shared global lock held for the other record classes.
         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
      }




      return _ballerina_0047graphql_00581_0058__Type___readonly_.type;
   }

   private static void addFields(LinkedHashMap<String, Field> map) {
      // The flag value passed for kind differs from the value that the other eight fields share.
      map.put("kind", new BField(TypeKindUnion2.get(), "kind", 274877907233L));
      map.put("name", new BField(StringOrNullUnionType.get(), "name", 274877906977L));
      map.put("description", new BField(StringOrNullUnionType.get(), "description", 274877906977L));
      // Each collection field is an intersection of a nullable type with readonly. It is given a
      // readonly counterpart as its resolved type, here ReadonlyListIntersectionOrNullUnion. These
      // get() calls run while this thread holds the global lock.
      map.put("fields", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{ReadonlyListOrNullUnion.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)ReadonlyListIntersectionOrNullUnion.get(), 7, true), "fields", 274877906977L));
      map.put("interfaces", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{NullableArrayUnion.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)ReadonlyNullableArrayUnion.get(), 7, true), "interfaces", 274877906977L));
      map.put("possibleTypes", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{NullableArray51Union.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)ReadonlyNullableArray51Union.get(), 7, true), "possibleTypes", 274877906977L));
      map.put("enumValues", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{NullableArray26Union.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)ReadonlyNullableArray26Union.get(), 7, true), "enumValues", 274877906977L));
      map.put("inputFields", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{NullableArray54Union.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)ReadonlyNullableArray54Union.get(), 7, true), "inputFields", 274877906977L));
      // ofType follows the same pattern, using TypeOrNullUnion2 and ReadonlyTypeOrNullUnion. If
      // either of those leads back to this record, the initializing check in get() hands back the
      // unfinished record instead of locking again.
      map.put("ofType", new BField(new BIntersectionType("", GraphqlModule.module, new Type[]{TypeOrNullUnion2.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)ReadonlyTypeOrNullUnion.get(), 7, true), "ofType", 274877906977L));
   }
}
