package app.channels;

/** A row of the channel list: the channel it shows. */
public final class ChannelEntry {
    public final Object item;

    public ChannelEntry(Object item) {
        this.item = item;
    }
}
