/*
 * Runs the plugin end to end on the stub server. Each test deletes the saved config, boots a
 * console, which enables the plugin and writes a fresh default file, then changes one setting in
 * that file. It sends the plugin command, whose expected reply reports the config reloaded, then
 * the explosion lines, and compares everything printed after boot with the expected text.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.Test;

public class ExplodeTest {

    /**
     * Shared prefix of the expected output: the command reply, then the cancel and particle lines
     * that a PRIMED_TNT explosion at x 0 prints with default settings.
     */
    static final String EXPLODED = "GREENConfig reloaded, plugin version: 1.0\ncancelled true\nEXPLOSION_LARGE x1 at 0.0\n";

    /**
     * If text does not occur in the default config, replace changes nothing and the test quietly
     * runs on defaults.
     */
    static String run(String text, String edited, String... lines) throws Exception {
        Path config = Path.of("plugins/BetterTnTExplosion/config.yml");
        Files.deleteIfExists(config);
        Bukkit console = new Bukkit();
        Files.writeString(config, Files.readString(config).replace(text, edited));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        console.run("/bettertntexplosion");
        for (String line : lines) console.run(line);
        return out.toString();
    }

    @Test
    public void unknownParticleTypeAndCreeper() throws Exception {
        // Blocks get x 1, 2, 3, 4 in word order. The STONE at 1 drops and the TNT at 4 is primed
        // while OBSIDIAN stays. The lowercase particle name yields no particle line, and the
        // CREEPER line prints no cancel or drop and leaves its STONE in place.
        assertEquals("GREENConfig reloaded, plugin version: 1.0\ncancelled true\ndrop STONE at 1.0\nTNT primed, fuse 60 ticks\n"
                + "blocks [AIR, AIR, OBSIDIAN, AIR]\nblocks [STONE]\n",
                run("EXPLOSION_LARGE", "explosion_large", "PRIMED_TNT STONE AIR OBSIDIAN TNT", "CREEPER STONE"));
    }

    @Test
    public void dropsGatheredAtCentre() throws Exception {
        // With ToOneLocation on, the STONE from x 1 drops at the explosion centre, 0.0.
        assertEquals(EXPLODED + "drop STONE at 0.0\nblocks [AIR]\n", run("ToOneLocation: false", "ToOneLocation: true", "PRIMED_TNT STONE"));
    }

    @Test
    public void noDrops() throws Exception {
        // No drop line is printed, yet the block still turns to AIR.
        assertEquals(EXPLODED + "blocks [AIR]\n", run("Drops: true", "Drops: false", "PRIMED_TNT STONE"));
    }
}
