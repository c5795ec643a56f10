// Stands in for Minecraft's packet direction, with NeoForge's reception side.
package net.minecraft.network.protocol;

import net.neoforged.fml.LogicalSide;

public enum PacketFlow {
    SERVERBOUND, CLIENTBOUND;

    public LogicalSide getReceptionSide() { return this == CLIENTBOUND ? LogicalSide.CLIENT : LogicalSide.SERVER; }
}
