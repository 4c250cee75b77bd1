/*
 * Orders channel picker entries: channels in the initial selection come first, then the rest, each
 * group by id with case ignored.
 */
package app.sorting;

import app.driver.details.ChannelPickerScreen;
import G9.S1_2;

import java.util.Comparator;

/** Kind 3: orders the channel picker's channels, the ones worked in first, then by id. */
public final class ChannelComparator implements Comparator {
    public final ChannelPickerScreen screen;
    public final int kind;

    public ChannelComparator(ChannelPickerScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        boolean a = screen.initialSelection.contains(first);
        boolean b = screen.initialSelection.contains(second);
        // When exactly one channel is in the selection, that alone decides: it returns -1 if it is
        // first and 1 if it is second.
        if (a != b) {
            return a ? -1 : 1;
        }
        String x = ((S1_2) first).id;
        String y = ((S1_2) second).id;
        // A null id counts as empty, so it sorts ahead of named ids; "ab" and "AB" tie.
        return String.CASE_INSENSITIVE_ORDER.compare(x != null ? x : "", y != null ? y : "");
    }
}
