// Stand-in for the language runtime's built-in type singletons.
package io.ballerina.runtime.api.types;

import io.ballerina.runtime.internal.types.BBasicType;
import io.ballerina.runtime.internal.types.BNullType;
import io.ballerina.runtime.internal.types.BType;

public final class PredefinedTypes {

    public static final BBasicType TYPE_INT = new BBasicType("int", BType.INT, true);
    public static final BBasicType TYPE_BYTE = new BBasicType("byte", BType.BYTE, true);
    public static final BBasicType TYPE_FLOAT = new BBasicType("float", BType.FLOAT, true);
    public static final BBasicType TYPE_DECIMAL = new BBasicType("decimal", BType.DECIMAL, true);
    public static final BBasicType TYPE_STRING = new BBasicType("string", BType.STRING, true);
    public static final BBasicType TYPE_BOOLEAN = new BBasicType("boolean", BType.BOOLEAN, true);
    public static final NullType TYPE_NULL = new BNullType();
    public static final BBasicType TYPE_ANY = new BBasicType("any", BType.ANY, false);
    public static final BBasicType TYPE_ANYDATA = new BBasicType("anydata", BType.ANYDATA, false);
    public static final BBasicType TYPE_READONLY_ANYDATA = new BBasicType("anydata & readonly", BType.ANYDATA, true);
    public static final BBasicType TYPE_JSON = new BBasicType("json", BType.JSON, false);
    public static final BBasicType TYPE_READONLY_JSON = new BBasicType("json & readonly", BType.JSON, true);
    public static final BBasicType TYPE_READONLY = new BBasicType("readonly", BType.READONLY, true);
    public static final BBasicType TYPE_HANDLE = new BBasicType("handle", BType.HANDLE, false);
    /**
     * The error type is a basic type with tag ERROR in this stub, while the runtime's predefined
     * error type is an error type descriptor.
     */
    public static final BBasicType TYPE_ERROR = new BBasicType("error", BType.ERROR, true);
    public static final BBasicType TYPE_ELEMENT = new BBasicType("xml:Element", BType.XML, false);
    public static final BBasicType TYPE_COMMENT = new BBasicType("xml:Comment", BType.XML, false);
    public static final BBasicType TYPE_PROCESSING_INSTRUCTION = new BBasicType("xml:ProcessingInstruction",
            BType.XML, false);
    public static final BBasicType TYPE_TEXT = new BBasicType("xml:Text", BType.XML, false);

    private PredefinedTypes() {
    }
}
