/*
 * Holds one variable definition as an immutable value. Unlike the other node kinds here, it has
 * getters and accept but no modifyWith. A changed set of variables is therefore put in by passing
 * a new map to the operation's modifyWith. Because the default value is itself an argument node,
 * it can be visited and rebuilt on its own.
 */
package ballerina.graphql_0046parser._1.values;

import ballerina.graphql_0046parser._1.types.object_types.VariableNode;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * A variable definition: its name (without "$"), the location of its "$", its type as written ("[Int!]!"), its
 * default value as an argument node named after the variable (nil when none), and its directives.
 */
public class $VariableNode extends $Node {

    private final BString name;
    private final MapValueImpl<BString, Object> location;
    private final BString typeName;
    private final $ArgumentNode defaultValue;
    private final ArrayValueImpl directives;

    public $VariableNode(BString name, MapValueImpl<BString, Object> location, BString typeName,
                  $ArgumentNode defaultValue, ArrayValueImpl directives) {
        super(VariableNode.get());
        this.name = name;
        this.location = location;
        this.typeName = typeName;
        // defaultValue may be null, and getDefaultValue then gives nil to Ballerina callers.
        this.defaultValue = defaultValue;
        this.directives = directives;
    }

    public BString getName(Strand strand) {
        return name;
    }

    public MapValueImpl<BString, Object> getLocation(Strand strand) {
        return location;
    }

    public BString getTypeName(Strand strand) {
        return typeName;
    }

    public $ArgumentNode getDefaultValue(Strand strand) {
        return defaultValue;
    }

    public ArrayValueImpl getDirectives(Strand strand) {
        return directives;
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "accept":
                // The visitor's visitVariable receives this node and the data, or nil when none is
                // given.
                return accept(strand, "visitVariable", args);
            case "getName":
                return getName(strand);
            case "getLocation":
                return getLocation(strand);
            case "getTypeName":
                return getTypeName(strand);
            case "getDefaultValue":
                return getDefaultValue(strand);
            case "getDirectives":
                return getDirectives(strand);
            // A call to "modifyWith" also lands here and raises "No such method", because this
            // node kind has no such method.
            default:
                throw noSuchMethod(methodName);
        }
    }
}
