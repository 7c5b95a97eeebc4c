// Stand-in for the language runtime's record of the runtime that runs the program.
package io.ballerina.runtime.internal.repository;

import io.ballerina.runtime.api.Module;

public final class RepositoryImpl {

    private static String balHome;
    private static String balVersion;
    private static Module rootModule;

    private RepositoryImpl() {
    }

    public static void addBallerinaRuntimeInformation(String home, String version, Module root, boolean isTest) {
        balHome = home;
        balVersion = version;
        rootModule = root;
    }
}
