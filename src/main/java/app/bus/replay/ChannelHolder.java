package app.bus.replay;

import app.bus.Holder;

/** Holds the holder of the channel that replay keys read. */
public class ChannelHolder {
    public final Holder inner;

    public ChannelHolder(Holder inner) {
        this.inner = inner;
    }
}
