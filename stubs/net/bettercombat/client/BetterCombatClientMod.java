// Stands in for Better Combat's client entry: its on/off switch.
package net.bettercombat.client;

public class BetterCombatClientMod {
    public static boolean ENABLED = true;
}
