/*
 * Holds the Ballerina string "removedNodes" in the static BString field s; the private constructor
 * prevents outside instances.
 */
package ballerina.graphql.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class RemovedNodesKey {

    public static BString s =
            new BmpStringValue("removedNodes");

    private RemovedNodesKey() {
    }
}
