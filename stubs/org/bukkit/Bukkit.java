// Stand-in for a Minecraft server and its Bukkit class.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    private static final Map<String, Player> players = new HashMap<>();

    public static Bukkit getServer() {
        return new Bukkit();
    }

    public Player getPlayer(String name) {
        // Matches only an exact name, ignoring case, whereas Bukkit also matches online players by
        // the start of their name.
        return players.get(name.toLowerCase());
    }

    public static void main(String[] args) throws Exception {
        for (String name : args) {
            players.put(name.toLowerCase(), new Player(name));
        }
        String main = FileConfiguration.load(Bukkit.class.getResource("/plugin.yml").toString()).getString("main");
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
        plugin.onEnable();
        CommandSender console = new CommandSender() {};
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ");
            Player player = getServer().getPlayer(words[0]);
            int first = player == null ? 0 : 1;
            Command command = plugin.getCommand(words[first]);
            if (words[0].equals("op")) {
                getServer().getPlayer(words[1]).setOp(true);
            } else if (command == null) {
                System.out.println("Unknown command");
            } else {
                command.execute(player == null ? console : player, words[first], Arrays.copyOfRange(words, first + 1, words.length));
            }
        }
    }
}
