// Stands in for Minecraft's player on the server.
package net.minecraft.server.level;

import java.util.UUID;

public class ServerPlayer {
    private final UUID uuid = UUID.randomUUID();

    public UUID getUUID() { return uuid; }
}
