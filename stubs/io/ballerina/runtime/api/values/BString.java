// Stand-in for the language runtime's string value interface.
package io.ballerina.runtime.api.values;

public interface BString {

    String getValue();

    BString concat(BString other);
}
