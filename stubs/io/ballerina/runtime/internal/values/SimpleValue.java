// Stand-in for the language runtime's marker for values that are neither references nor numbers (strings).
package io.ballerina.runtime.internal.values;

public interface SimpleValue {
}
