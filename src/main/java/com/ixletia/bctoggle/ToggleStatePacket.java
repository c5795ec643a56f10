/*
 * Carries a single boolean: encode writes it, decode reads it back, and handle copies it into the
 * client-side toggle state.
 */
package com.ixletia.bctoggle;

import com.ixletia.bctoggle.client.ClientToggleState;

import net.minecraft.network.FriendlyByteBuf;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class ToggleStatePacket {
    private final boolean enabled;

    public ToggleStatePacket(boolean enabled) { this.enabled = enabled; }

    // Encode
    public static void encode(ToggleStatePacket msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.enabled);
    }

    // Decode
    public static ToggleStatePacket decode(FriendlyByteBuf buf) {
        return new ToggleStatePacket(buf.readBoolean());
    }

    // Handle
    public static void handle(ToggleStatePacket msg, IPayloadContext ctx) {
        // The update is queued on the game's main thread instead of running in the network
        // handler. The side check drops the packet if it arrives on the server.
        ctx.enqueueWork(() -> {
            if (ctx.flow().getReceptionSide().isClient()) {
                ClientToggleState.setEnabled(msg.enabled);
            }
        });
        // The host counts it handled once this returns, even when it is ignored.
    }
}
