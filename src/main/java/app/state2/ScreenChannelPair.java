/*
 * Immutable pairing of a ScreenKey with a ScreenLayout; both are set once, and nulls are not
 * checked.
 */
package app.state2;

import app.screen.ScreenKey;
import app.screen.model.ScreenLayout;

public final class ScreenChannelPair {

    public final ScreenKey screen;
    public final ScreenLayout channel;

    public ScreenChannelPair(ScreenKey screen, ScreenLayout channel) {
        this.screen = screen;
        this.channel = channel;
    }

}
