/*
 * Tries to switch Better Combat for a player by reflection: it walks a fixed list of class names
 * and, in each class, a fixed list of static setter names. For each setter it tries a
 * (ServerPlayer, boolean) signature and then a (boolean) one, and it stops at the first call that
 * succeeds. Any other error abandons that class and moves on to the next.
 */
package com.ixletia.bctoggle;

import java.lang.reflect.Method;

import net.minecraft.server.level.ServerPlayer;

/**
 * 尝试调用 Better Combat 的 API（若存在），找到即生效。
 */
public final class BetterCombatCompat {

    private BetterCombatCompat() {}

    /** 尝试设置“原版模式”。找不到API返回 false。 */
    public static boolean tryApplyVanillaMode(ServerPlayer player, boolean vanillaMode) {
        String[] candidates = new String[] {
            "net.bettercombat.BetterCombat",
            "net.bettercombat.forge.BetterCombatForge",
            "net.bettercombat.api.BetterCombatAPI"
        };

        for (String cn : candidates) {
            try {
                Class<?> clazz = Class.forName(cn);

                String[] methods = new String[] {
                    "setVanillaMode",
                    "setEnabledForPlayer",
                    "setEnabled"
                };

                for (String mn : methods) {
                    // 常见两种入参：(ServerPlayer,boolean) 或 (boolean)
                    try {
                        Method m = clazz.getMethod(mn, ServerPlayer.class, boolean.class);
                        // The receiver is null, so only a static method can succeed. An instance
                        // method throws here, and the outer catch then skips the rest of this
                        // class.
                        m.invoke(null, player, !vanillaMode); // enabled=true 表示 BC 开启；我们这里要“切换为原版”，所以取反
                        return true;
                    } catch (NoSuchMethodException ignore) {}

                    try {
                        Method m = clazz.getMethod(mn, boolean.class);
                        m.invoke(null, !vanillaMode);
                        return true;
                    } catch (NoSuchMethodException ignore) {}
                }
            } catch (Throwable ignore) {}
        }
        // This is reached when no listed class loads or none has a matching signature.
        return false;
    }
}
