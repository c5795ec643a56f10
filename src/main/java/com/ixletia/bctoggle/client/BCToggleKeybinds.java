/*
 * Registers an unbound key mapping and, after each client tick, turns every queued press into a
 * toggle of the setting. The new state is shown in the action bar.
 */
package com.ixletia.bctoggle.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.ixletia.bctoggle.BCToggleMod;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

@EventBusSubscriber(modid = BCToggleMod.MODID, value = Dist.CLIENT)
public final class BCToggleKeybinds {

    private BCToggleKeybinds() {}

    public static final String CATEGORY = "key.categories.bctoggle";
    /**
     * With UNKNOWN as the default key, the mapping does nothing until the player binds it in the
     * controls screen.
     */
    public static final KeyMapping TOGGLE_BETTER_COMBAT = new KeyMapping(
            "key.bctoggle.toggle_better_combat",
            InputConstants.Type.KEYSYM,
            InputConstants.UNKNOWN.getValue(),
            CATEGORY
    );

    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(TOGGLE_BETTER_COMBAT);
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        // Ticks with no player in a world are skipped, because the status message needs a player.
        if (mc.player == null) {
            return;
        }

        // Each queued press toggles once, so two presses in one tick flip the setting twice and
        // leave it as it was.
        while (TOGGLE_BETTER_COMBAT.consumeClick()) {
            boolean enabled = BCToggleMod.toggleEnabled();
            mc.player.displayClientMessage(BCToggleMod.statusMsg(enabled), true);
        }
    }
}
