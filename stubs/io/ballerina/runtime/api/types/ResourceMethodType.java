// Stand-in for the language runtime's ResourceMethodType marker interface.
package io.ballerina.runtime.api.types;

public interface ResourceMethodType extends Type {
}
