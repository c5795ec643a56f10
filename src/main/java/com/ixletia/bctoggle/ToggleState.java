/*
 * Keeps a per-player enabled flag in a concurrent map keyed by UUID. Players never stored read as
 * enabled, so a first toggle stores and returns false.
 */
package com.ixletia.bctoggle;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.server.level.ServerPlayer;

/**
 * 纯服务端状态。默认值：开启(true)，即启用 Better Combat。
 */
public final class ToggleState {
    private static final ConcurrentHashMap<UUID, Boolean> STATE = new ConcurrentHashMap<>();

    private ToggleState() {}

    public static boolean isEnabled(ServerPlayer p) {
        return STATE.getOrDefault(p.getUUID(), Boolean.TRUE);
    }

    public static boolean toggle(ServerPlayer p) {
        boolean newVal = !isEnabled(p);
        STATE.put(p.getUUID(), newVal);
        return newVal;
    }

    public static void set(ServerPlayer p, boolean v) {
        STATE.put(p.getUUID(), v);
    }
}
