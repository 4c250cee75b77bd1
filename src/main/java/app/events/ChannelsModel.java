package app.events;

import java.util.List;
import java.util.Set;

/** The channel picker's list state: the share settings, the channels to choose from and the ones picked. */
public final class ChannelsModel extends ed.e0_2 {

    public ChannelsModel(B7.g6_2 settings, List channels, Set selected) {
        super(settings, channels, selected);
    }
}
