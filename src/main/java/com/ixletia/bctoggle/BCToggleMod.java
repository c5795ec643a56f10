/*
 * Keeps a client-side on/off setting for Better Combat in a client config file and pushes each
 * change into the running game. The /bctoggle command and the other callers go through setEnabled
 * or toggleEnabled, which store and save the config value and then hand it to BetterCombatBridge.
 * The bridge records the value in ClientToggleState and, when Better Combat is installed, writes
 * it into that mod's static client switch by reflection. At client setup the saved value is
 * applied once, so the game starts in the stored state.
 */
package com.ixletia.bctoggle;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.ixletia.bctoggle.client.ClientToggleState;

import java.lang.reflect.Field;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

@Mod(BCToggleMod.MODID)
public class BCToggleMod {
    public static final String MODID = "bctoggle";

    /**
     * The builder must define every entry before build is called, so the static fields stay in
     * this order: the boolean value first, then the finished spec.
     */
    private static final ModConfigSpec.Builder CFG_BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec.BooleanValue CFG_BC_ENABLED = CFG_BUILDER
            .comment("If true, Better Combat is enabled on the client. If false, we force vanilla combat by disabling Better Combat.")
            .define("betterCombatEnabled", true);
    public static final ModConfigSpec CFG = CFG_BUILDER.build();

    public BCToggleMod(ModContainer container) {
        // Registering the spec as a CLIENT config ties CFG_BC_ENABLED to this file, and get
        // returns the value loaded from it.
        container.registerConfig(ModConfig.Type.CLIENT, CFG, "bctoggle-client.toml");
    }

    /**
     * The value is set and saved before apply, so the setting on disk and the live Better Combat
     * switch end up the same.
     */
    public static void setEnabled(boolean enabled) {
        CFG_BC_ENABLED.set(enabled);
        CFG_BC_ENABLED.save();
        BetterCombatBridge.apply(enabled);
    }

    /**
     * Negates the stored value, not the live switch: a stored true becomes false, which is then
     * saved, applied and returned.
     */
    public static boolean toggleEnabled() {
        boolean enabled = !CFG_BC_ENABLED.get();
        setEnabled(enabled);
        return enabled;
    }

    public static Component statusMsg(boolean enabled) {
        return enabled
                ? Component.literal("[BCToggle] Better Combat: ON").withStyle(ChatFormatting.GREEN)
                : Component.literal("[BCToggle] Better Combat: OFF (trying vanilla combat)").withStyle(ChatFormatting.YELLOW);
    }

    @EventBusSubscriber(modid = MODID, value = Dist.CLIENT)
    public static final class ClientForgeEvents {
        private ClientForgeEvents() {}

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // The client config is loaded by now, so the stored setting is applied at start-up.
            BetterCombatBridge.applyFromConfig();
        }

        @SubscribeEvent
        public static void onRegisterClientCommands(RegisterClientCommandsEvent event) {
            // A bare /bctoggle flips the setting, while /bctoggle true or /bctoggle false sets it
            // directly; both branches report the result with statusMsg and return 1 as the success
            // count.
            event.getDispatcher().register(Commands.literal("bctoggle")
                    .executes(ctx -> {
                        boolean enabled = BCToggleMod.toggleEnabled();
                        ctx.getSource().sendSuccess(() -> BCToggleMod.statusMsg(enabled), false);
                        return 1;
                    })
                    .then(Commands.argument("enabled", BoolArgumentType.bool())
                            .executes(ctx -> {
                                boolean enabled = BoolArgumentType.getBool(ctx, "enabled");
                                BCToggleMod.setEnabled(enabled);
                                ctx.getSource().sendSuccess(() -> BCToggleMod.statusMsg(enabled), false);
                                return 1;
                            })
                    )
            );
        }
    }

    public static final class BetterCombatBridge {
        /**
         * The class and field are looked up by name at runtime, so this mod has no compile-time
         * link to Better Combat.
         */
        private static final String BC_CLASS = "net.bettercombat.client.BetterCombatClientMod";
        private static final String BC_FIELD = "ENABLED";

        private BetterCombatBridge() {}

        public static void applyFromConfig() {
            apply(CFG_BC_ENABLED.get());
            ClientToggleState.setEnabled(CFG_BC_ENABLED.get());
        }

        public static void apply(boolean betterCombatEnabled) {
            // The flag is recorded first, so it reflects the request even when Better Combat is
            // absent or the write below fails.
            ClientToggleState.setEnabled(betterCombatEnabled);
            // Better Combat is optional; flip its client switch reflectively when it is installed.
            try {
                Class<?> cls = Class.forName(BC_CLASS);
                Field f = cls.getField(BC_FIELD);
                // The target is null because the field is static, and getField only finds public
                // fields.
                f.setBoolean(null, betterCombatEnabled);
            } catch (ClassNotFoundException ignored) {
            } catch (Throwable t) {
                // Other failures, such as a missing or unwritable field, are only logged and not
                // rethrown, so the config change still stands.
                System.err.println("[BCToggle] Failed to flip BetterCombatClient.ENABLED: " + t);
            }
        }
    }
}
