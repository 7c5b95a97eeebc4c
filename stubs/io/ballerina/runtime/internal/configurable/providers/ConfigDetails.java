// Stand-in for the language runtime's configuration sources of a program: config file paths and inline config text.
package io.ballerina.runtime.internal.configurable.providers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class ConfigDetails {

    public final Path[] paths;
    public final String configContent;

    public ConfigDetails(Path[] paths, String configContent) {
        this.paths = paths;
        this.configContent = configContent;
    }

    /** The texts of the configuration: each readable file's (either may be absent), then the inline text, last. */
    public static List<String> texts(Path[] paths, String content) {
        List<String> texts = new ArrayList<>();
        if (paths != null) {
            for (Path path : paths) {
                try {
                    texts.add(Files.readString(path, StandardCharsets.UTF_8));
                } catch (IOException e) {
                    // an unreadable configuration file configures nothing
                }
            }
        }
        if (content != null) {
            texts.add(content);
        }
        return texts;
    }
}
