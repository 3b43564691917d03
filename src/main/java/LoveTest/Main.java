/*
 * Enables the plugin by writing its config with defaults to disk, then handing the lovetest
 * command to a CMDLove bound to this plugin.
 */
package LoveTest;

import Commands.CMDLove;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        loadConfig();
        getCommand("lovetest").setExecutor(new CMDLove(this));
    }

    public void loadConfig() {
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
}
