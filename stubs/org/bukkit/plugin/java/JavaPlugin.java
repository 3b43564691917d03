// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.configuration2.io.FileHandler;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

    private final FileConfiguration description = FileConfiguration.load(getClass().getResource("/plugin.yml").toString());
    private final File file = new File("plugins/" + description.getString("name"), "config.yml");
    private final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;

    public void onEnable() {
    }

    public Command getCommand(String name) {
        return description.getKeys("commands." + name).hasNext() ? commands.computeIfAbsent(name, Command::new) : null;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            // Loads either the saved file or the bundled config.yml, whereas Bukkit loads the file
            // and uses the bundled one as its defaults.
            config = FileConfiguration.load(file.exists() ? file.toURI().toString() : getClass().getResource("/config.yml").toString());
        }
        return config;
    }

    public void saveConfig() {
        try {
            new FileHandler(getConfig()).save(file);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
