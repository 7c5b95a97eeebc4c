// Stand-in for the language runtime's NullType marker interface.
package io.ballerina.runtime.api.types;

public interface NullType extends Type {
}
