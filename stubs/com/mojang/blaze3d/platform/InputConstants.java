// Stands in for Minecraft's input constants.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    public static final Key UNKNOWN = new Key(-1);

    private InputConstants() {}

    public enum Type { KEYSYM }

    public record Key(int getValue) {}
}
