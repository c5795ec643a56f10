// Stands in for NeoForge's payload context, which the host hands to a packet handler.
package net.neoforged.neoforge.network.handling;

import net.minecraft.network.protocol.PacketFlow;

public interface IPayloadContext {
    void enqueueWork(Runnable work);

    PacketFlow flow();
}
