/*
 * Runs the stub server's console on scripted lines, with players Alice and Bob, and checks what
 * gets printed. A line that starts with a player's name sends the command as that player, any
 * other line sends it as the console, and op lines grant permission.
 */
package Commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class CMDLoveTest {

    private static String run(String lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Bukkit.main(new String[] {"Alice", "Bob"});
        return out.toString("UTF-8");
    }

    @Test
    public void numberIsSharedAndKept() throws Exception {
        // Removing the saved config stops a number from an earlier run leaking in.
        new File("plugins/LoveTest/config.yml").delete();
        String out = run("op Alice\nAlice lovetest Bob\n");
        // Takes the percentage from Bob's line, which Alice's line must then match.
        String number = out.replaceAll("(?s).*\\[Bob] §dYour love with Alice §d(\\d+)§d%\n.*", "$1");
        String love = "[Alice] §dYour love with Bob §d" + number + "§d%\n";
        assertTrue(out, out.contains(love));
        assertTrue(run("op Bob\nBob lovetest Alice\n").contains(love));
    }

    @Test
    public void wrongUsesGetTheirMessages() throws Exception {
        // Each run makes fresh players, so Alice lacks op until the third line.
        assertEquals("§cOnly for players!\n[Alice] §cNo permission!\n[Alice] §cUsage: /lovetest <player>\n"
                + "[Alice] §cThat player is offline!\n[Alice] §cNot with yourself!\n",
                run("lovetest Bob\nAlice lovetest Bob\nop Alice\nAlice lovetest\nAlice lovetest Zed\nAlice lovetest alice\n"));
    }
}
