package com.ixletia.bctoggle;

import com.ixletia.bctoggle.client.ClientToggleState;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ToggleStatePacket {
    private final boolean enabled;

    public ToggleStatePacket(boolean enabled) { this.enabled = enabled; }

    // Encode
    public static void encode(ToggleStatePacket msg, FriendlyByteBuf buf) {
        // One boolean. decode must read the fields in this same order.
        buf.writeBoolean(msg.enabled);
    }

    // Decode
    public static ToggleStatePacket decode(FriendlyByteBuf buf) {
        return new ToggleStatePacket(buf.readBoolean());
    }

    // Handle
    public static void handle(ToggleStatePacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        // The change runs on the main thread. A copy received on the server side is ignored.
        ctx.enqueueWork(() -> {
            if (ctx.getDirection().getReceptionSide().isClient()) {
                ClientToggleState.setEnabled(msg.enabled);
            }
        });
        // Marked handled even when it is ignored.
        ctx.setPacketHandled(true);
    }
}
