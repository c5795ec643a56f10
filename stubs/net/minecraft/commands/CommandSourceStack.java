// Stands in for Minecraft's command source on the client: what it reports shows in the player's chat.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class CommandSourceStack {
    public void sendSuccess(Supplier<Component> message, boolean allowLogging) {
        Minecraft.getInstance().player.displayClientMessage(message.get(), false);
    }
}
