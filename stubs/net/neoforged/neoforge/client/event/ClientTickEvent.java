// Stands in for NeoForge's client tick events.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public final class ClientTickEvent {
    private ClientTickEvent() {}

    public static class Post extends Event {}
}
