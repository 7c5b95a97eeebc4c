// Stand-in for the language runtime's list value interface.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;

public interface ArrayValue extends BRefValue {

    Object get(long index);

    Object getRefValue(long index);

    BString getBString(long index);

    void add(long index, Object value);

    void append(Object value);

    long size();
}
