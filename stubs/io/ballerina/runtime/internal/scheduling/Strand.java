// Stand-in for the language runtime's strand: the context a generated function runs in; passed first to every function.
package io.ballerina.runtime.internal.scheduling;

public class Strand {

    public Scheduler scheduler;

    public Strand() {
    }

    public Strand(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
