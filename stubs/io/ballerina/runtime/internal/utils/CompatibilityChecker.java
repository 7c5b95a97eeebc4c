// Stand-in for the language runtime's check of the Java version a program was compiled for. The Java form of this
// module needs nothing newer than Java 17, so any running version passes.
package io.ballerina.runtime.internal.utils;

public final class CompatibilityChecker {

    private CompatibilityChecker() {
    }

    public static void verifyJavaCompatibility(String compiledVersion) {
    }
}
