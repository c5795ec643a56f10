// Stands in for Forge's network event, whose context a packet handler is given.
package net.minecraftforge.network;

import java.util.concurrent.Executor;

public class NetworkEvent {
    public record Side(boolean isClient) {}

    public record Direction(Side getReceptionSide) {}

    public static class Context {
        private final Direction direction;
        private final Executor mainThread;
        private boolean packetHandled;

        public Context(Direction direction, Executor mainThread) {
            this.direction = direction;
            this.mainThread = mainThread;
        }

        public void enqueueWork(Runnable work) { mainThread.execute(work); }

        public Direction getDirection() { return direction; }

        public void setPacketHandled(boolean packetHandled) { this.packetHandled = packetHandled; }

        public boolean getPacketHandled() { return packetHandled; }
    }
}
