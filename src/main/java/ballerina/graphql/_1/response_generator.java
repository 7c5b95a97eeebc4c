/*
 * Supplies fixed results for a set of ResponseGenerator methods, and each method ignores every
 * argument after the Strand and builds a new value on each call. The non-init path methods return
 * an empty list typed with UnionTypeArray.arrayType. The init path methods return an empty list
 * whose type also intersects with readonly. The cacheConfig methods yield null, and the
 * parentArgHashes methods yield an empty read-only string list. No method reads or writes shared
 * state, so call order does not matter.
 */
package ballerina.graphql._1;

import ballerina.graphql.constants.array_types.StringArray;
import ballerina.graphql.constants.array_types.UnionTypeArray;
import ballerina.graphql.constants.array_types.NullableUnionArray;
import ballerina.graphql.constants.array_types.ReadonlyStringArray;
import ballerina.graphql._1.constants.modules.GraphqlModule;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TableValue;

/**
 * Holds only static methods and no fields; each takes the current Strand first, followed by
 * arguments that none of them consults.
 */
public class response_generator {

    /**
     * Returns a new zero-length list typed UnionTypeArray.arrayType; parentValue and parentNode do
     * not influence the result.
     */
    public static ArrayValue $ResponseGenerator_ResponseGenerator_getResult_path(Strand $ballerinaStrand$, java.lang.Object parentValue, BObject parentNode) {
		long __line = 0L;
		java.lang.Object __prevPos = null;
		long __endLine = -1L;
		
		// A fresh ArrayValueImpl per call means a caller that appends to the returned list never
		// changes what the next call returns.
		return new ArrayValueImpl(UnionTypeArray.arrayType, new ListInitialValueEntry[]{ });
	}

	/**
	 * Gives the same result as the method above: an empty list of UnionTypeArray.arrayType, built
	 * anew on each call.
	 */
	public static ArrayValue $ResponseGenerator_ResponseGenerator_getResultFromObject_path(Strand $ballerinaStrand$, java.lang.Object parentValue, BObject fieldNode) {
		long __line = 0L;
		java.lang.Object __prevPos = null;
		long __endLine = -1L;
		
		return new ArrayValueImpl(UnionTypeArray.arrayType, new ListInitialValueEntry[]{ });
	}

	/**
	 * The error value and field node are accepted, yet the result is still an empty list, so no
	 * error details reach it.
	 */
	public static ArrayValue $ResponseGenerator_ResponseGenerator_addError_path(Strand $ballerinaStrand$, ErrorValue err, BObject fieldNode) {
		long __line = 0L;
		java.lang.Object __prevPos = null;
		long __endLine = -1L;
		
		return new ArrayValueImpl(UnionTypeArray.arrayType, new ListInitialValueEntry[]{ });
	}

	/**
	 * For a map parent the result is again an empty list, whatever keys parentValue contains.
	 */
	public static ArrayValue $ResponseGenerator_ResponseGenerator_getResultFromMap_path(Strand $ballerinaStrand$, MapValue parentValue, BObject parentNode) {
		long __line = 0L;
		java.lang.Object __prevPos = null;
		long __endLine = -1L;
		
		return new ArrayValueImpl(UnionTypeArray.arrayType, new ListInitialValueEntry[]{ });
	}

	/**
	 * A record parent is treated like a map: the returned list is empty.
	 */
	public static ArrayValue $ResponseGenerator_ResponseGenerator_getResultFromRecord_path(Strand $ballerinaStrand$, MapValue parentValue, BObject parentNode) {
		long __line = 0L;
		java.lang.Object __prevPos = null;
		long __endLine = -1L;
		
		return new ArrayValueImpl(UnionTypeArray.arrayType, new ListInitialValueEntry[]{ });
	}

	/**
	 * The field node is not consulted; an empty list comes back for any parentValue.
	 */
	public static ArrayValue $ResponseGenerator_ResponseGenerator_getRecordResult_path(Strand $ballerinaStrand$, MapValue parentValue, BObject fieldNode) {
		long __line = 0L;
		java.lang.Object __prevPos = null;
		long __endLine = -1L;
		
		return new ArrayValueImpl(UnionTypeArray.arrayType, new ListInitialValueEntry[]{ });
	}

	/**
	 * Even an array parent with elements produces an empty list here.
	 */
	public static ArrayValue $ResponseGenerator_ResponseGenerator_getResultFromArray_path(Strand $ballerinaStrand$, ArrayValue parentValue, BObject parentNode) {
		long __line = 0L;
		java.lang.Object __prevPos = null;
		long __endLine = -1L;
		
		return new ArrayValueImpl(UnionTypeArray.arrayType, new ListInitialValueEntry[]{ });
	}

	/**
	 * Table input yields an empty list as well, and no rows are read.
	 */
	public static ArrayValue $ResponseGenerator_ResponseGenerator_getResultFromTable_path(Strand $ballerinaStrand$, TableValue parentValue, BObject parentNode) {
		long __line = 0L;
		java.lang.Object __prevPos = null;
		long __endLine = -1L;
		
		return new ArrayValueImpl(UnionTypeArray.arrayType, new ListInitialValueEntry[]{ });
	}

	/**
	 * The service object is not inspected; the result is an empty union-element list.
	 */
	public static ArrayValue $ResponseGenerator_ResponseGenerator_getResultFromService_path(Strand $ballerinaStrand$, BObject serviceObject, BObject parentNode) {
		long __line = 0L;
		java.lang.Object __prevPos = null;
		long __endLine = -1L;
		
		return new ArrayValueImpl(UnionTypeArray.arrayType, new ListInitialValueEntry[]{ });
	}

	/**
	 * Returns the same empty list as the sequential service method, so both paths give equal
	 * results.
	 */
	public static ArrayValue $ResponseGenerator_ResponseGenerator_executeResourcesParallely_path(Strand $ballerinaStrand$, BObject serviceObject, BObject parentNode) {
		long __line = 0L;
		java.lang.Object __prevPos = null;
		long __endLine = -1L;
		
		return new ArrayValueImpl(UnionTypeArray.arrayType, new ListInitialValueEntry[]{ });
	}

	/**
	 * The result map passed in is neither read nor written; only a new empty list is returned.
	 */
	public static ArrayValue $ResponseGenerator_ResponseGenerator_getResultForFragmentFromServiceParallely_path(Strand $ballerinaStrand$, BObject parentValue, BObject parentNode, MapValue result) {
		long __line = 0L;
		java.lang.Object __prevPos = null;
		long __endLine = -1L;
		
		return new ArrayValueImpl(UnionTypeArray.arrayType, new ListInitialValueEntry[]{ });
	}

	/**
	 * Like the service fragment variant, this ignores both parentValue and the result map.
	 */
	public static ArrayValue $ResponseGenerator_ResponseGenerator_getResultForFragmentFromMap_path(Strand $ballerinaStrand$, MapValue parentValue, BObject parentNode, MapValue result) {
		long __line = 0L;
		java.lang.Object __prevPos = null;
		long __endLine = -1L;
		
		return new ArrayValueImpl(UnionTypeArray.arrayType, new ListInitialValueEntry[]{ });
	}

	public static ArrayValue $ResponseGenerator_ResponseGenerator_getResultForFragmentFromService_path(Strand $ballerinaStrand$, BObject parentValue, BObject parentNode, MapValue result) {
		long __line = 0L;
		java.lang.Object __prevPos = null;
		long __endLine = -1L;
		
		return new ArrayValueImpl(UnionTypeArray.arrayType, new ListInitialValueEntry[]{ });
	}

	/**
	 * Unlike the methods above, the list returned here carries a type that includes readonly.
	 */
	public static ArrayValue $ResponseGenerator_$init$_path(Strand $ballerinaStrand$, BObject engine, BObject context, MapValue fieldType) {
		long __line = 0L;
		java.lang.Object __prevPos = null;
		long __endLine = -1L;
		
		// The intersection joins UnionTypeArray.arrayType with PredefinedTypes.TYPE_READONLY, uses
		// NullableUnionArray.arrayType as its effective type and GraphqlModule.module as its
		// module; the empty ListInitialValueEntry array gives zero elements.
		return new ArrayValueImpl(new BIntersectionType("", GraphqlModule.module, new Type[]{ UnionTypeArray.arrayType, PredefinedTypes.TYPE_READONLY }, (IntersectableReferenceType) NullableUnionArray.arrayType, 6, true), new ListInitialValueEntry[]{ });
	}

	/**
	 * Always returns null, because annotationValue starts as null and is set to null again before
	 * return, whatever engine, context, fieldType or path hold.
	 */
	public static java.lang.Object $ResponseGenerator_$init$_cacheConfig(Strand $ballerinaStrand$, BObject engine, BObject context, MapValue fieldType, ArrayValue path) {
		java.lang.Object __prevPos = null;
		java.lang.Object annotationValue = null;
		
		annotationValue = null;
		return annotationValue;
	}

	/**
	 * Returns an empty list typed as the intersection of StringArray.arrayType and readonly, with
	 * ReadonlyStringArray.arrayType as the effective type; path and cacheConfig do not affect it.
	 */
	public static ArrayValue $ResponseGenerator_$init$_parentArgHashes(Strand $ballerinaStrand$, BObject engine, BObject context, MapValue fieldType, ArrayValue path, java.lang.Object cacheConfig) {
		long __line = 0L;
		java.lang.Object __prevPos = null;
		long __endLine = -1L;
		
		return new ArrayValueImpl(new BIntersectionType("", GraphqlModule.module, new Type[]{ StringArray.arrayType, PredefinedTypes.TYPE_READONLY }, (IntersectableReferenceType) ReadonlyStringArray.arrayType, 6, true), new ListInitialValueEntry[]{ });
	}

	/**
	 * Mirrors the init path method above and builds an equivalent empty read-only list of union
	 * elements on each call.
	 */
	public static ArrayValue $ResponseGenerator_ResponseGenerator_init_path(Strand $ballerinaStrand$, BObject engine, BObject context, MapValue fieldType) {
		long __line = 0L;
		java.lang.Object __prevPos = null;
		long __endLine = -1L;
		
		return new ArrayValueImpl(new BIntersectionType("", GraphqlModule.module, new Type[]{ UnionTypeArray.arrayType, PredefinedTypes.TYPE_READONLY }, (IntersectableReferenceType) NullableUnionArray.arrayType, 6, true), new ListInitialValueEntry[]{ });
	}

	/**
	 * Like the other cacheConfig method, this returns null, so callers always receive null.
	 */
	public static java.lang.Object $ResponseGenerator_ResponseGenerator_init_cacheConfig(Strand $ballerinaStrand$, BObject engine, BObject context, MapValue fieldType, ArrayValue path) {
		java.lang.Object __prevPos = null;
		java.lang.Object annotationValue = null;
		
		annotationValue = null;
		return annotationValue;
	}

	/**
	 * Builds the same empty read-only string list as the earlier parentArgHashes method, and a new
	 * BIntersectionType is constructed on every call instead of being reused.
	 */
	public static ArrayValue $ResponseGenerator_ResponseGenerator_init_parentArgHashes(Strand $ballerinaStrand$, BObject engine, BObject context, MapValue fieldType, ArrayValue path, java.lang.Object cacheConfig) {
		long __line = 0L;
		java.lang.Object __prevPos = null;
		long __endLine = -1L;
		
		return new ArrayValueImpl(new BIntersectionType("", GraphqlModule.module, new Type[]{ StringArray.arrayType, PredefinedTypes.TYPE_READONLY }, (IntersectableReferenceType) ReadonlyStringArray.arrayType, 6, true), new ListInitialValueEntry[]{ });
	}

}
