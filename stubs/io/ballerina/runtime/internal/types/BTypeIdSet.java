// Stand-in for the language runtime's set of type ids of a distinct object or error type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BTypeIdSet {

    /** One type id: the module that declares it, its name and whether it is primary. */
    public static final class TypeId {
        public final Module pkg;
        public final String name;
        public final boolean isPrimary;

        TypeId(Module pkg, String name, boolean isPrimary) {
            this.pkg = pkg;
            this.name = name;
            this.isPrimary = isPrimary;
        }

        boolean sameId(TypeId other) {
            return Objects.equals(pkg, other.pkg) && name.equals(other.name);
        }
    }

    private final List<TypeId> ids = new ArrayList<>();

    public void add(Module pkg, String typeName, boolean isPrimary) {
        ids.add(new TypeId(pkg, typeName, isPrimary));
    }

    public List<TypeId> getIds() {
        return ids;
    }

    /** True when every id of the other set is also one of this set. */
    public boolean containsAll(BTypeIdSet other) {
        return other.ids.stream().allMatch(id -> ids.stream().anyMatch(id::sameId));
    }
}
