// Stand-in for the language runtime's base type descriptor: a name, a module, a kind tag and the
// immutable (readonly) form when one is set.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.IntersectableReferenceType;

public abstract class BType implements IntersectableReferenceType {

    public static final int INT = 1, BYTE = 2, FLOAT = 3, DECIMAL = 4, STRING = 5, BOOLEAN = 6, NULL = 7,
            ANY = 8, ANYDATA = 9, JSON = 10, READONLY = 11, HANDLE = 12, ERROR = 13, XML = 14, RECORD = 15,
            OBJECT = 16, FUNCTION = 17, UNION = 18, FINITE = 19, ARRAY = 20, MAP = 21, TUPLE = 22, STREAM = 23,
            FUTURE = 24, TABLE = 25, TYPEDESC = 26, TYPE_REF = 27, INTERSECTION = 28, PARAMETERIZED = 29;

    protected String typeName;
    protected Module pkg;
    protected final int tag;
    protected boolean readonly;
    private BIntersectionType immutableType;
    private java.util.Map<?, ?> annotations;

    protected BType(String typeName, Module pkg, int tag, boolean readonly) {
        this.typeName = typeName;
        this.pkg = pkg;
        this.tag = tag;
        this.readonly = readonly;
    }

    @Override
    public String getName() {
        return typeName;
    }

    @Override
    public Module getPackage() {
        return pkg;
    }

    @Override
    public int getTag() {
        return tag;
    }

    public boolean isReadOnly() {
        return readonly;
    }

    @Override
    public void setImmutableType(BIntersectionType immutableType) {
        this.immutableType = immutableType;
    }

    /** The annotations attached to this type (or method), keyed by the annotation's qualified name. */
    public java.util.Map<?, ?> getAnnotations() {
        return annotations;
    }

    public void setAnnotations(java.util.Map<?, ?> annotations) {
        this.annotations = annotations;
    }

    /** The value of one annotation, such as "ballerina/graphql:1:ServiceConfig", or null. */
    public Object getAnnotation(io.ballerina.runtime.api.values.BString key) {
        return annotations == null ? null : annotations.get(key);
    }

    /** The value a variable of this type holds before it is set; nil for most types. */
    public Object getZeroValue() {
        // Nil for every type here. In the runtime each type has its own, such as 0 for int.
        return null;
    }

    @Override
    public String toString() {
        return typeName == null ? "" : typeName;
    }
}
