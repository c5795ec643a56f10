// Stands in for a Better Combat API that switches it per player.
package net.bettercombat.api;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

public final class BetterCombatAPI {
    public static final Map<UUID, Boolean> ENABLED_BY_PLAYER = new HashMap<>();

    private BetterCombatAPI() {}

    public static void setEnabledForPlayer(ServerPlayer player, boolean enabled) {
        ENABLED_BY_PLAYER.put(player.getUUID(), enabled);
    }
}
