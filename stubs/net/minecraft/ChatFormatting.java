// Stands in for Minecraft's text colours.
package net.minecraft;

public enum ChatFormatting {
    GREEN, YELLOW
}
