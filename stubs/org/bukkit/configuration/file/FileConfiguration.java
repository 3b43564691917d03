// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.net.URL;

import org.apache.commons.configuration2.YAMLConfiguration;
import org.apache.commons.configuration2.io.FileHandler;

public class FileConfiguration extends YAMLConfiguration {

    public static FileConfiguration load(String url) {
        FileConfiguration config = new FileConfiguration();
        try {
            new FileHandler(config).load(new URL(url));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return config;
    }

    public void set(String path, Object value) {
        setProperty(path, value);
    }

    public FileConfiguration options() {
        return this;
    }

    /**
     * Does nothing here, whereas in Bukkit true makes the config copy in its default values.
     */
    public void copyDefaults(boolean value) {
    }
}
