// Stands in for the game client with NeoForge: loads the mod, then plays the lines a player types.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import com.ixletia.bctoggle.BCToggleMod;
import com.ixletia.bctoggle.client.BCToggleKeybinds;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

public final class Main {
    private Main() {}

    public static void main(String[] args) throws IOException {
        run(Path.of("config"));
    }

    /**
     * Unlike the game's real entry point, this opens no window. It reads lines from standard input
     * (join, a slash command or press followed by a key name) and posts one client tick after each
     * line.
     */
    public static void run(Path configFolder) throws IOException {
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        Files.createDirectories(configFolder);
        IEventBus bus = BusBuilder.builder().build();
        new BCToggleMod(new ModContainer(configFolder));
        bus.register(BCToggleMod.ClientForgeEvents.class);
        bus.register(BCToggleKeybinds.class);
        Map<String, KeyMapping> keyMappings = new HashMap<>();
        bus.post(new RegisterKeyMappingsEvent(keyMappings));
        bus.post(new FMLClientSetupEvent());

        Minecraft.getInstance().player = null;
        CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
        for (String line; (line = input.readLine()) != null; ) {
            if (line.equals("join")) {
                Minecraft.getInstance().player = new LocalPlayer();
                bus.post(new RegisterClientCommandsEvent(commands));
            } else if (line.startsWith("/")) {
                try {
                    commands.execute(line.substring(1), new CommandSourceStack());
                } catch (CommandSyntaxException e) {
                    System.out.println("[chat] " + e.getMessage());
                }
            } else if (line.startsWith("press ") && keyMappings.containsKey(line.substring(6))) {
                keyMappings.get(line.substring(6)).click();
            }
            bus.post(new ClientTickEvent.Post());
        }
    }
}
