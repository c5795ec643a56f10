/*
 * Holds the last applied flag, true until something sets it, in a volatile static field.
 */
package com.ixletia.bctoggle.client;

public final class ClientToggleState {
    private static volatile boolean enabled = true;

    private ClientToggleState() {}

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
