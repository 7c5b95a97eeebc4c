package ballerina.graphql._1.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * Identity of the graphql parser sub-module, which declares the document nodes and their visitor.
 */
public class ParserModuleHolder {

    /**
     * The module name contains a dot; it is used exactly as written.
     */
    public static final Module module = new Module("ballerina", "graphql.parser", "1");

    private ParserModuleHolder() {
    }
}
