// Stand-in for the language runtime's function pointer value: a Java function taking the strand in args[0].
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BRefValue;

import java.util.function.Function;

public class FPValue implements BRefValue {

    public final Function<Object[], Object> function;
    private final Type type;
    private final String name;
    private final boolean isolated;

    public FPValue(Function<Object[], Object> function, Type type, String name, boolean isolated) {
        this.function = function;
        this.type = type;
        this.name = name;
        this.isolated = isolated;
    }

    public Type getType() {
        return type;
    }

    @Override
    public String toString() {
        return name == null ? "function" : name;
    }
}
