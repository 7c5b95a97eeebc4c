package ballerina.graphql_0046parser._1;

import ballerina.graphql_0046parser._1.values.$Node;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Module functions of the graphql parser sub-module that work on nodes.
 */
public class utils {

    private utils() {
    }

    /**
     * The identity key of a node: the node's own id, unique to that node instance for the life of the process
     * (a modified copy of a node is a new node with a new key). Any other object gets a key from its identity.
     */
    public static BString getHashCode(Strand $strand, BObject node) {
        // Node ids come from one process-wide counter, so a node with id 42 has the key "42", and
        // no other node shares it.
        if (node instanceof $Node) {
            return StringUtils.fromString(Long.toString((($Node) node).id));
        }
        // The "object-" prefix keeps these keys apart from node keys. Identity hash codes can
        // repeat, so two live objects may share a key.
        return StringUtils.fromString("object-" + Integer.toHexString(System.identityHashCode(node)));
    }
}
