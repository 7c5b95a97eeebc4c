// Stand-in for the language runtime's typedesc value: describes a type and can build a value of it.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BRefValue;

public interface TypedescValue extends BRefValue {

    Type getDescribingType();

    Object instantiate(BInitialValueEntry[] initialValues);
}
