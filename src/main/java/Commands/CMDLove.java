/*
 * Handles the lovetest command, in which a player names another online player and gets a love
 * percentage shown to them as a title, firework spark, level-up sound and chat message, with the
 * same chat line sent to the target. The first result for a pair is a random number stored in the
 * plugin config under both players' UUIDs in both orders, so a later test in either direction
 * replays the stored value. Every text comes from a key under Config.msg with '&' color codes
 * translated, and each rejected case (console sender, missing permission, wrong argument count,
 * offline target, self-test) sends its own message.
 */
package Commands;

import LoveTest.Main;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDLove implements CommandExecutor {

    /**
     * Gives access to the plugin's config, which holds both the message texts and the stored test
     * results.
     */
    private Main plugin;

    public CMDLove(Main plugin) {
        this.plugin = plugin;
    }


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("lovetest")) {
            // Null for the console, but it is only dereferenced inside the instanceof branch
            // below.
            Player player = sender instanceof Player ? (Player) sender : null;
            if (sender instanceof Player) {
                if (player.hasPermission("lovetest.test")) {
                    if (args.length == 1) {
                        // Returns null when no online player matches args[0], which leads to the
                        // online2 message.
                        Player test = Bukkit.getServer().getPlayer(args[0]);
                        if (test != null) {
                            // Compares references, so testing yourself is caught only because the
                            // server returns the same Player object as the sender.
                            if (test != sender) {
                                plugin.loadConfig();
                                String msg = plugin.getConfig().getString("Config.msg.lovemsg");
                                // Results live at tests.<sender UUID>.<target UUID>; a non-null
                                // value means this pair was already tested.
                                if (plugin.getConfig().getString("tests." + player.getPlayer().getUniqueId() + "." + test.getPlayer().getUniqueId()) != null) {
                                    String zahl = plugin.getConfig().getString("tests." + player.getPlayer().getUniqueId() + "." + test.getPlayer().getUniqueId());
                                    String number = ChatColor.translateAlternateColorCodes('&', msg) + test.getPlayer().getName() + " §d" + zahl + ChatColor.LIGHT_PURPLE + '%';
                                    player.getPlayer().sendTitle("§dLoveTest", number);
                                    player.playEffect(player.getLocation(), Effect.FIREWORKS_SPARK, 15);
                                    player.playSound(player.getLocation(), Sound.LEVEL_UP, 15, 15);
                                    // Nothing was changed in this branch, so this save writes back
                                    // the config as it was loaded.
                                    plugin.saveConfig();
                                    player.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', msg) + test.getPlayer().getName() + " §d" + zahl + ChatColor.LIGHT_PURPLE + "%");
                                    test.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', msg) + player.getPlayer().getName() + " §d" + zahl + ChatColor.LIGHT_PURPLE + "%");
                                } else {
                                    Random r = new Random();
                                    // nextInt(100) yields 0 to 99, so 100% can never be rolled;
                                    // for example 42 gives a chat line ending in "§d42%".
                                    int zufall = r.nextInt(100);
                                    // This title subtitle has an extra §d before the percent sign,
                                    // unlike the chat lines.
                                    String random = ChatColor.translateAlternateColorCodes('&', msg) + test.getPlayer().getName() + " §d" + zufall + ChatColor.LIGHT_PURPLE + "§d" + '%';
                                    test.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', msg) + player.getPlayer().getName() + " §d" + zufall + ChatColor.LIGHT_PURPLE + "%");
                                    player.sendTitle(ChatColor.LIGHT_PURPLE + "§dLoveTest", random);
                                    player.playEffect(player.getLocation(), Effect.FIREWORKS_SPARK, 15);
                                    player.playSound(player.getLocation(), Sound.LEVEL_UP, 15, 15);
                                    player.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', msg) + test.getPlayer().getName() + " §d" + zufall + ChatColor.LIGHT_PURPLE + "%");
                                    // Store the result in both directions so either player gets the same value later
                                    plugin.getConfig().set("tests." + player.getPlayer().getUniqueId() + "." + test.getPlayer().getUniqueId(), zufall);
                                    plugin.getConfig().set("tests." + test.getPlayer().getUniqueId() + "." + player.getPlayer().getUniqueId(), zufall);
                                    // Set before saving so that default values are written into
                                    // the saved file along with the new results.
                                    plugin.getConfig().options().copyDefaults(true);
                                    plugin.saveConfig();
                                }
                            } else {
                                String msg = plugin.getConfig().getString("Config.msg.yourself");
                                player.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
                            }
                        } else {
                            String msg = plugin.getConfig().getString("Config.msg.online2");
                            player.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
                        }
                    } else {
                        String msg = plugin.getConfig().getString("Config.msg.online1");
                        player.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
                    }
                } else {
                    String msg = plugin.getConfig().getString("Config.msg.permissions");
                    player.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
                }
            } else {
                String msg = plugin.getConfig().getString("Config.msg.player");
                // The console gets this message on standard output instead of a chat message,
                // since there is no player to send it to.
                System.out.println(ChatColor.translateAlternateColorCodes('&', msg));
            }
        }
        // Returning true in every case keeps Bukkit from printing the command's usage text.
        return true;
    }
}
