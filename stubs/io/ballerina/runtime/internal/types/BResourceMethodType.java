// Stand-in for the language runtime's resource method: its accessor (get, post, subscribe) and resource path.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.api.types.Type;

public class BResourceMethodType extends BMethodType implements ResourceMethodType {

    private final Type[] pathSegmentTypes;
    private final String accessor;
    private final String[] resourcePath;

    public BResourceMethodType(String name, Module pkg, BObjectType parent, BFunctionType type,
                               Type[] pathSegmentTypes, long flags, String accessor, String[] resourcePath) {
        super(name, pkg, parent, type, flags);
        this.pathSegmentTypes = pathSegmentTypes;
        this.accessor = accessor;
        this.resourcePath = resourcePath;
    }

    public String getAccessor() {
        return accessor;
    }

    public String[] getResourcePath() {
        return resourcePath;
    }
}
