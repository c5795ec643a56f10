/*
 * Drives the mod through the stub game client: each test feeds typed lines to Main.run on standard
 * input and compares what the player would see, as captured from standard output, with the
 * expected chat or action-bar text. JUnit gives each test its own empty temporary config folder,
 * so the stored TOML file starts absent and the setting starts at its default. The last test reads
 * and rewrites that file between runs to check that a stored setting is applied at start and that
 * a toggle is written back.
 */
package com.ixletia.bctoggle;

import static org.junit.jupiter.api.Assertions.*;

import com.ixletia.bctoggle.client.ClientToggleState;
import java.io.*;
import java.nio.file.Files;
import java.nio.file.Path;
import net.bettercombat.client.BetterCombatClientMod;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientTest {
    /**
     * The colour in brackets is how the stub Component prints its style, and the newline comes
     * from println.
     */
    static final String ON = "[BCToggle] Better Combat: ON (green)\n";
    static final String OFF = "[BCToggle] Better Combat: OFF (trying vanilla combat) (yellow)\n";

    @TempDir
    Path config;

    /**
     * Swaps in the given lines as standard input and a buffer as standard output, runs one whole
     * client session until the input ends, then restores the real output.
     */
    String play(String lines) throws IOException {
        PrintStream out = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        System.setOut(new PrintStream(shown));
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        Main.run(config);
        System.setOut(out);
        return shown.toString();
    }

    String stored() throws IOException {
        return Files.readString(config.resolve("bctoggle-client.toml"));
    }

    @Test
    void commandFlipsAndReportsInChat() throws IOException {
        // The join line registers the command first; from the default ON, two toggles print OFF
        // and then ON.
        assertEquals("[chat] " + OFF + "[chat] " + ON, play("join\n/bctoggle\n/bctoggle\n"));
    }

    @Test
    void commandSetsAndRefusesOtherWords() throws IOException {
        // The word maybe fails the bool argument, so the dispatcher's error is printed in chat and
        // the state stays false.
        assertTrue(play("join\n/bctoggle false\n/bctoggle maybe\n").startsWith("[chat] " + OFF + "[chat] Expected"));
        assertFalse(ClientToggleState.isEnabled());
    }

    @Test
    void keyPressWaitsForAPlayerThenShowsOnTheActionBar() throws IOException {
        // The key is pressed before join, while there is still no player, and the test expects
        // that press to be shown on the action bar only once a player exists.
        assertEquals("[action bar] " + OFF, play("press key.bctoggle.toggle_better_combat\njoin\n"));
    }

    @Test
    void storedSettingIsAppliedAtStartAndChangesAreWritten() throws IOException {
        play("");
        // The match must cover the whole file: a single comment line, then the default value true
        // written on first load.
        assertTrue(stored().matches("# If true, Better Combat is enabled on the client.*\nbetterCombatEnabled = true\n"));
        Files.writeString(config.resolve("bctoggle-client.toml"), "betterCombatEnabled = false");
        // Switching everything on first means that a false state afterwards can only come from the
        // stored file.
        BCToggleMod.BetterCombatBridge.apply(true);
        play("");
        assertFalse(ClientToggleState.isEnabled() || BetterCombatClientMod.ENABLED);
        // A toggle from the stored OFF prints ON and must reach the file.
        assertEquals("[chat] " + ON, play("join\n/bctoggle\n"));
        assertTrue(stored().contains("betterCombatEnabled = true"));
    }
}
