package ballerina.graphql._1.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * Identity of the lang.xml module, which declares the union of the XML item types.
 */
public class SecondModuleRef {

    /**
     * The field shares the class name; its strings are org, name and version.
     */
    public static final Module SecondModuleRef = new Module("ballerina", "lang.xml", "0");

    private SecondModuleRef() {
    }
}
