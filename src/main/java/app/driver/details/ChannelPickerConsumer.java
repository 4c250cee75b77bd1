package app.driver.details;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Kind 0: on a session event, the channel picker takes the channels to choose from (the session's
 * contacts) and the ones worked in (its work settings) again, and shows them. Other kinds log the
 * error of a save.
 */
public final class ChannelPickerConsumer implements th.f_2 {
    public final ChannelPickerScreen screen;
    public final int kind;

    public ChannelPickerConsumer(ChannelPickerScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind != 0) {
            screen.logger.error("Error on enable working channels.", (Throwable) value);
            return;
        }
        gd.i_2 session = screen.y();
        // Null lists become empty.
        screen.recipients = screen.contacts != null ? new ArrayList(screen.contacts.E) : new ArrayList();
        screen.initialSelection = new HashSet(((B7.s2_2) session.J).e);
        // A separate copy, so toggles leave initialSelection unchanged.
        screen.selectedChannels = new HashSet(screen.initialSelection);
        screen.q(ed.f0_2.SHOW_CHANNELS, new ed.e0_2(screen.chatSettings, screen.recipients, screen.selectedChannels));
    }
}
