// Stand-in for the language runtime's type descriptor interface.
package io.ballerina.runtime.api.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.types.BIntersectionType;

public interface Type {

    String getName();

    Module getPackage();

    int getTag();

    void setImmutableType(BIntersectionType immutableType);
}
