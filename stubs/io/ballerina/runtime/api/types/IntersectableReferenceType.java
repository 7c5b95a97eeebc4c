// Stand-in for the language runtime's IntersectableReferenceType marker interface.
package io.ballerina.runtime.api.types;

public interface IntersectableReferenceType extends Type {
}
