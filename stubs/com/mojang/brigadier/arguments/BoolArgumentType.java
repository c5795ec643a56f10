// Stands in for Brigadier's true/false argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public final class BoolArgumentType {
    public static BoolArgumentType bool() { return new BoolArgumentType(); }

    public static boolean getBool(CommandContext<?> context, String name) {
        return context.getArgument(name, Boolean.class);
    }

    /**
     * This takes a whole word, whereas Brigadier's parse reads from a StringReader.
     */
    public Boolean parse(String word) throws CommandSyntaxException {
        if (word.equals("true") || word.equals("false")) {
            return word.equals("true");
        }
        throw new CommandSyntaxException("Expected true or false, got '" + word + "'");
    }
}
