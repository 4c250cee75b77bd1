package app.bus;

import app.bus.channel.Channel;

/** Holds one bus channel. */
public class Holder {
    public final Channel channel = new Channel();
}
