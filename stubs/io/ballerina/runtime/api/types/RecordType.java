// Stand-in for the language runtime's RecordType marker interface.
package io.ballerina.runtime.api.types;

public interface RecordType extends Type {
}
