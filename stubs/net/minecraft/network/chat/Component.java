// Stands in for Minecraft's chat text: a string and its colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String text, ChatFormatting colour) {
    public static Component literal(String text) { return new Component(text, null); }

    public Component withStyle(ChatFormatting colour) { return new Component(text, colour); }

    @Override
    public String toString() { return text + " (" + colour.name().toLowerCase() + ")"; }
}
