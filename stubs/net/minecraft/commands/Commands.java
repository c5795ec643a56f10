// Stands in for Minecraft's command builders.
package net.minecraft.commands;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

public final class Commands {
    private Commands() {}

    public static ArgumentBuilder<CommandSourceStack> literal(String name) {
        return new ArgumentBuilder<>(name, null);
    }

    /**
     * This accepts only the bool type, unlike Minecraft's generic ArgumentType.
     */
    public static ArgumentBuilder<CommandSourceStack> argument(String name, BoolArgumentType type) {
        return new ArgumentBuilder<>(name, type);
    }
}
