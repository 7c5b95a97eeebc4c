// Stand-in for the language runtime's environment of a native call: the strand, the module and the function being run.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.scheduling.Strand;

public class BalEnvironment {

    private final Strand strand;
    private final Module currentModule;
    private final String functionName;
    private final Parameter[] parameters;

    public BalEnvironment(Strand strand, Module currentModule, String functionName, Parameter[] parameters) {
        this.strand = strand;
        this.currentModule = currentModule;
        this.functionName = functionName;
        this.parameters = parameters;
    }

    public Strand getStrand() {
        return strand;
    }

    public Module getCurrentModule() {
        return currentModule;
    }

}
