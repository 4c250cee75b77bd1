package channels;

import java.util.List;
import java.util.Optional;

/**
 * The channel the driver works in (if any) and the channels to choose from.
 */
public final class ChannelSnapshot {
    public final Optional current;
    public final List channels;

    public ChannelSnapshot(Optional current, List channels) {
        this.current = current;
        this.channels = channels;
    }
}
