// Stand-in for the observe module's configurable switches: [ballerina.observe] enabled, tracingEnabled and
// metricsEnabled, read from the program's configuration files and inline configuration text, and handed to the
// runtime's observability hooks (ObserveUtils).
package ballerina.observe._1;

import io.ballerina.runtime.internal.configurable.providers.ConfigDetails;
import io.ballerina.runtime.observability.ObserveUtils;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * The switches look like
 * <pre>
 * [ballerina.observe]
 * enabled = true
 * tracingEnabled = true    # default: enabled
 * metricsEnabled = false   # default: enabled
 * </pre>
 * Only boolean values of those keys are read (the inline text after the files, so it wins); other TOML is skipped.
 * Without any of them observability stays off.
 */
public final class ObserveConfig {

    private static final String SECTION = "[ballerina.observe]";

    private ObserveConfig() {
    }

    /** Reads the switches from the configuration files and the inline configuration text (either may be absent). */
    public static synchronized void configure(Path[] paths, String content) {
        Map<String, Boolean> found = new HashMap<>();
        for (String text : ConfigDetails.texts(paths, content)) {
            parse(text, found);
        }
        boolean enabled = found.getOrDefault("enabled", false);
        ObserveUtils.setEnabled(enabled);
        ObserveUtils.setTracingEnabled(found.getOrDefault("tracingEnabled", enabled));
        ObserveUtils.setMetricsEnabled(found.getOrDefault("metricsEnabled", enabled));
    }

    /** Adds the boolean keys of the [ballerina.observe] table of a TOML text. */
    private static void parse(String toml, Map<String, Boolean> found) {
        boolean inSection = false;
        for (String raw : toml.split("\r?\n")) {
            int hash = raw.indexOf('#');
            String line = (hash < 0 ? raw : raw.substring(0, hash)).trim();
            if (line.startsWith("[")) {
                inSection = line.replace(" ", "").equals(SECTION);
                continue;
            }
            int eq = line.indexOf('=');
            if (!inSection || eq < 0) {
                continue;
            }
            String key = line.substring(0, eq).trim().replace("\"", "");
            String value = line.substring(eq + 1).trim();
            // Any other value is skipped silently here. Ballerina's configuration reader reports a
            // type error for it instead.
            if (value.equals("true") || value.equals("false")) {
                found.put(key, Boolean.parseBoolean(value));
            }
        }
    }
}
