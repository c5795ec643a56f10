/*
 * Calls the mod's public entry points directly, without the stub client loop: the bridge that sets
 * Better Combat and the client state together, the mixin handlers, the per-player server state,
 * the state packet and the compat call into the Better Combat API. The mixin test takes its target
 * class from bctoggle.mixins.json in the test resources and calls each method that class declares
 * through reflection. The packet test fakes NeoForge's context with a list that collects queued
 * work, so it can check that nothing changes until that work runs.
 */
package com.ixletia.bctoggle;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixletia.bctoggle.client.ClientToggleState;
import com.ixletia.bctoggle.mixin.BetterCombatMinecraftClientInjectMixin;
import io.netty.buffer.Unpooled;
import java.io.InputStreamReader;
import java.util.ArrayList;
import net.bettercombat.api.BetterCombatAPI;
import net.bettercombat.client.BetterCombatClientMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.*;

class PublicCallsTest {
    @Test
    void bridgeFlipsBetterCombatAndTheClientState() {
        // False runs before true, so both switches end up on when the test finishes.
        for (boolean enabled : new boolean[] {false, true}) {
            BCToggleMod.BetterCombatBridge.apply(enabled);
            assertEquals(enabled, BetterCombatClientMod.ENABLED);
            assertEquals(enabled, ClientToggleState.isEnabled());
        }
    }

    @Test
    void mixinCancelsTheThreeHooksOnlyWhileOff() throws Exception {
        var json = new Gson().fromJson(new InputStreamReader(
                getClass().getResourceAsStream("/bctoggle.mixins.json")), JsonObject.class);
        // The class name is the config's package joined to its first client entry.
        var type = Class.forName(json.get("package").getAsString() + "." + json.getAsJsonArray("client").get(0).getAsString());
        // Calling the methods of that class on this instance only works if the first client entry
        // names this mixin or one of its supertypes.
        var mixin = new BetterCombatMinecraftClientInjectMixin() {};
        for (boolean enabled : new boolean[] {false, true}) {
            ClientToggleState.setEnabled(enabled);
            for (var handler : type.getDeclaredMethods()) {
                // A fresh cancellable callback for each call keeps one handler's cancel from
                // carrying over into the next check.
                var ci = new CallbackInfo("hook", true);
                handler.setAccessible(true);
                // A handler with one parameter gets only the plain callback; any other handler
                // gets a returnable callback first and then the plain one, and only the plain one
                // is checked.
                handler.invoke(mixin, handler.getParameterCount() == 1 ? new Object[] {ci}
                        : new Object[] {new CallbackInfoReturnable<Boolean>("hook", true), ci});
                // Off must cancel and on must not, so enabled false expects a cancelled callback.
                assertEquals(!enabled, ci.isCancelled());
            }
        }
    }

    @Test
    void toggleStateIsKeptPerPlayerAndStartsEnabled() {
        var player = new ServerPlayer();
        // The first toggle of a new player returns the new value, false, which means a player
        // starts enabled.
        assertFalse(ToggleState.toggle(player));
        assertFalse(ToggleState.isEnabled(player));
        // A second new player is still enabled, so the state is kept per player.
        assertTrue(ToggleState.isEnabled(new ServerPlayer()));
        ToggleState.set(player, true);
        assertTrue(ToggleState.isEnabled(player));
    }

    @Test
    void packetCarriesTheValueAndAppliesItOnTheClientMainThreadOnly() {
        // Writes false into a Netty buffer and reads it back, so decode must read exactly what
        // encode wrote.
        var buf = new FriendlyByteBuf(Unpooled.buffer());
        ToggleStatePacket.encode(new ToggleStatePacket(false), buf);
        var packet = ToggleStatePacket.decode(buf);
        var mainThread = new ArrayList<Runnable>();
        for (var flow : PacketFlow.values()) {
            // The state is reset to true each round, so a false afterwards can only come from the
            // packet.
            ClientToggleState.setEnabled(true);
            ToggleStatePacket.handle(packet, new IPayloadContext() {
                public void enqueueWork(Runnable work) { mainThread.add(work); }

                public PacketFlow flow() { return flow; }
            });
            // The handler must only queue its work and not apply the value straight away.
            assertTrue(ClientToggleState.isEnabled());
            // Runs the single queued task; remove(0) also fails the test if handle queued nothing.
            mainThread.remove(0).run();
            // Only a packet that arrives on the client may apply its value: CLIENTBOUND gives
            // false, while SERVERBOUND leaves the state at true.
            assertEquals(flow == PacketFlow.SERVERBOUND, ClientToggleState.isEnabled());
        }
    }

    @Test
    void compatPassesTheOppositeOfVanillaModeToTheApiItFinds() {
        var player = new ServerPlayer();
        // Vanilla mode on means Better Combat off, so passing true must reach the API as false,
        // and the call must report success.
        assertTrue(BetterCombatCompat.tryApplyVanillaMode(player, true));
        assertFalse(BetterCombatAPI.ENABLED_BY_PLAYER.get(player.getUUID()));
    }
}
