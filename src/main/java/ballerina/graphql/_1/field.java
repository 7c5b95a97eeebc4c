/*
 * Supplies the initial values of a field object's members, with one static method per member, each
 * ignoring its arguments and returning a fixed value: null for the service object, field value and
 * cache config, empty lists for the paths and argument hashes, the query constant for the
 * operation type, and false for the cached flag. Each method takes the values produced before it
 * in a fixed order, from field type and parent type through parentArgHashes, so callers must
 * evaluate them in that order. Two parallel sets of these methods differ only in the type the
 * operation type is checked against. A separate lambda turns a path segment into its string id.
 */
package ballerina.graphql._1;

import ballerina.graphql.constants.array_types.NullableUnionArray;
import ballerina.graphql.constants.array_types.ReadonlyStringArray;
import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql.constants.array_types.UnionTypeArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;
import ballerina.graphql.constants.strings.AtSign;
import ballerina.graphql.constants.strings.ParamQueryValue;
import ballerina.graphql.constants.union_types.RootOperationTypeUnion;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.LinkedHashSet;

public class field {
/**
 * First in the chain, it takes only the field and parent types and returns null, so a field starts
 * with no service object.
 */
public static Object $Field_$init$_serviceObject (Strand $strand, BObject $self, MapValue $param$fieldType, MapValue $param$parentType)
{
Object $returnValue = null;
      return $returnValue;
    }
public static ArrayValue $Field_$init$_path (Strand $strand, BObject $self, MapValue $param$fieldType, MapValue $param$parentType, Object $param$serviceObject)
{
ArrayValue $returnValue = null;
ArrayValue path = null;
// The empty list is typed as the read-only intersection of the union array type, with the nullable
// union array type as its effective type, so the path starts with zero segments under a read-only
// type.
path = new ArrayValueImpl(new BIntersectionType("", GraphqlModule.module, new Type[]{UnionTypeArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) NullableUnionArray.arrayType, 6, true), (BListInitialValueEntry[]) new ListInitialValueEntry[]{}
                      );
$returnValue = path;
                      return $returnValue;
    }
public static Object $Field_$init$_operationType (Strand $strand, BObject $self, MapValue $param$fieldType, MapValue $param$parentType, Object $param$serviceObject, ArrayValue $param$path)
{
Object $returnValue = null;
Object operationType = null;
                      // The query constant is checked against the root operation type union before
                      // it is returned, so the starting operation type is that constant whenever
                      // the check passes.
                      operationType=TypeChecker.checkCast(ParamQueryValue.value,RootOperationTypeUnion.get());
$returnValue = operationType;
                      return $returnValue;
    }
public static ArrayValue $Field_$init$_resourcePath (Strand $strand, BObject $self, MapValue $param$fieldType, MapValue $param$parentType, Object $param$serviceObject, ArrayValue $param$path, Object $param$operationType)
{
ArrayValue $returnValue = null;
ArrayValue resourcePath = null;
                      // Unlike path, the resource path uses the plain string array type with no
                      // read-only intersection, and starts as an empty string list of length zero.
                      resourcePath=new ArrayValueImpl(StringArray.arrayType,(BListInitialValueEntry[]) new ListInitialValueEntry[]{}
                      );
$returnValue = resourcePath;
                      return $returnValue;
    }
/**
 * Returns null because no field value exists yet; the later cacheConfig, parentArgHashes and
 * isAlreadyCached methods still receive this value as an argument.
 */
public static Object $Field_$init$_fieldValue (Strand $strand, BObject $self, MapValue $param$fieldType, MapValue $param$parentType, Object $param$serviceObject, ArrayValue $param$path, Object $param$operationType, ArrayValue $param$resourcePath)
{
Object $returnValue = null;
                      return $returnValue;
    }
/**
 * Returns null, so a field starts with no cache configuration.
 */
public static Object $Field_$init$_cacheConfig (Strand $strand, BObject $self, MapValue $param$fieldType, MapValue $param$parentType, Object $param$serviceObject, ArrayValue $param$path, Object $param$operationType, ArrayValue $param$resourcePath, Object $param$fieldValue)
{
Object $returnValue = null;
                      return $returnValue;
    }
public static ArrayValue $Field_$init$_parentArgHashes (Strand $strand, BObject $self, MapValue $param$fieldType, MapValue $param$parentType, Object $param$serviceObject, ArrayValue $param$path, Object $param$operationType, ArrayValue $param$resourcePath, Object $param$fieldValue, Object $param$cacheConfig)
{
ArrayValue $returnValue = null;
ArrayValue parentArgHashes = null;
                      // Built like path, but over the string array type with the read-only string
                      // array type as its effective type, so the parent argument hashes start as
                      // an empty read-only string list.
                      parentArgHashes=new ArrayValueImpl(new BIntersectionType("", GraphqlModule.module, new Type[]{StringArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) ReadonlyStringArray.arrayType, 6, true), (BListInitialValueEntry[]) new ListInitialValueEntry[]{}
                      );
$returnValue = parentArgHashes;
                      return $returnValue;
    }
public static boolean $Field_$init$_isAlreadyCached (Strand $strand, BObject $self, MapValue $param$fieldType, MapValue $param$parentType, Object $param$serviceObject, ArrayValue $param$path, Object $param$operationType, ArrayValue $param$resourcePath, Object $param$fieldValue, Object $param$cacheConfig, ArrayValue $param$parentArgHashes)
{
// Last in the chain, it receives every earlier value yet returns false whatever they hold.
boolean $returnValue = false;
boolean isAlreadyCached = false;
$returnValue = isAlreadyCached;
                      return $returnValue;
    }
/**
 * Gives the same result as the serviceObject method above; this second set repeats the first chain
 * member for member.
 */
public static Object $Field_Field_init_serviceObject (Strand $strand, BObject $self, MapValue $param$fieldType, MapValue $param$parentType)
{
Object $returnValue = null;
                      return $returnValue;
    }
public static ArrayValue $Field_Field_init_path (Strand $strand, BObject $self, MapValue $param$fieldType, MapValue $param$parentType, Object $param$serviceObject)
{
ArrayValue $returnValue = null;
ArrayValue path = null;
path = new ArrayValueImpl(new BIntersectionType("", GraphqlModule.module, new Type[]{UnionTypeArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) NullableUnionArray.arrayType, 6, true), (BListInitialValueEntry[]) new ListInitialValueEntry[]{}
                      );
$returnValue = path;
                      return $returnValue;
    }
public static Object $Field_Field_init_operationType (Strand $strand, BObject $self, MapValue $param$fieldType, MapValue $param$parentType, Object $param$serviceObject, ArrayValue $param$path)
{
Object $returnValue = null;
Object operationType = null;
                    // Unlike the first set, the cast target is a finite type built on each call
                    // whose only member is the query constant itself, so the check admits that one
                    // value and no other member of the operation type union.
                    operationType=TypeChecker.checkCast(ParamQueryValue.value,new BFiniteType("$anonType$OPERATION_QUERY$_0", "OPERATION_QUERY", new LinkedHashSet<Object>() {{
    add(ParamQueryValue.value);
    }}, 6));
$returnValue = operationType;
                      return $returnValue;
    }
public static ArrayValue $Field_Field_init_resourcePath (Strand $strand, BObject $self, MapValue $param$fieldType, MapValue $param$parentType, Object $param$serviceObject, ArrayValue $param$path, Object $param$operationType)
{
ArrayValue $returnValue = null;
ArrayValue resourcePath = null;
                      resourcePath=new ArrayValueImpl(StringArray.arrayType,(BListInitialValueEntry[]) new ListInitialValueEntry[]{}
                      );
$returnValue = resourcePath;
                      return $returnValue;
    }
public static Object $Field_Field_init_fieldValue (Strand $strand, BObject $self, MapValue $param$fieldType, MapValue $param$parentType, Object $param$serviceObject, ArrayValue $param$path, Object $param$operationType, ArrayValue $param$resourcePath)
{
Object $returnValue = null;
                      return $returnValue;
    }
public static Object $Field_Field_init_cacheConfig (Strand $strand, BObject $self, MapValue $param$fieldType, MapValue $param$parentType, Object $param$serviceObject, ArrayValue $param$path, Object $param$operationType, ArrayValue $param$resourcePath, Object $param$fieldValue)
{
Object $returnValue = null;
                      return $returnValue;
    }
public static ArrayValue $Field_Field_init_parentArgHashes (Strand $strand, BObject $self, MapValue $param$fieldType, MapValue $param$parentType, Object $param$serviceObject, ArrayValue $param$path, Object $param$operationType, ArrayValue $param$resourcePath, Object $param$fieldValue, Object $param$cacheConfig)
{
ArrayValue $returnValue = null;
ArrayValue parentArgHashes = null;
                      // Gives the same empty read-only string list as the parentArgHashes method
                      // of the first set.
                      parentArgHashes=new ArrayValueImpl(new BIntersectionType("", GraphqlModule.module, new Type[]{StringArray.arrayType, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) ReadonlyStringArray.arrayType, 6, true), (BListInitialValueEntry[]) new ListInitialValueEntry[]{}
                      );
$returnValue = parentArgHashes;
                      return $returnValue;
    }
public static boolean $Field_Field_init_isAlreadyCached (Strand $strand, BObject $self, MapValue $param$fieldType, MapValue $param$parentType, Object $param$serviceObject, ArrayValue $param$path, Object $param$operationType, ArrayValue $param$resourcePath, Object $param$fieldValue, Object $param$cacheConfig, ArrayValue $param$parentArgHashes)
{
boolean $returnValue = false;
boolean isAlreadyCached = false;
$returnValue = isAlreadyCached;
                      return $returnValue;
    }
/**
 * Maps one path segment to its string id. An int segment such as 3 yields the AtSign constant,
 * while a string segment such as "name" is returned as the same BString.
 */
public static BString $lambda$_9 (Strand $strand, Object $param$item)
{
BString $returnValue = null;
Object item = $param$item;
                      BString id = null;
// integer path segments are replaced by a constant segment
if (TypeChecker.checkIsType(item,PredefinedTypes.TYPE_INT) == false)
{id=(BString)item;
}
                else
{id=AtSign.value;
}
// Any item that is neither an int nor a BString makes the BString cast above throw
// ClassCastException, so callers must pass only those two kinds.
$returnValue = ((id));
                      return $returnValue;
    }
}
