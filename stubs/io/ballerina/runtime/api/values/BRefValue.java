// Stand-in for the language runtime's marker for reference values (maps, lists, objects, errors, typedescs, functions).
package io.ballerina.runtime.api.values;

public interface BRefValue {
}
