// Stand-in for the language runtime's FunctionType marker interface.
package io.ballerina.runtime.api.types;

public interface FunctionType extends Type {
}
