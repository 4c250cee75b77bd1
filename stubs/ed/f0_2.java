// The channel picker's state keys (obfuscated ed.f0_2): the first commit's app.events.BackButtonEvent, which
// ProgressRunnable and WorkingChannelsHandler post to the same screen; the screen names them through this class.
package ed;

import app.events.BackButtonEvent;

public final class f0_2 {
    public static final BackButtonEvent SHOW_BACK_AS_CROSS = BackButtonEvent.SHOW_BACK_AS_CROSS;
    public static final BackButtonEvent SHOW_CHANNELS = BackButtonEvent.SHOW_CHANNELS;
    public static final BackButtonEvent SHOW_PROGRESS = BackButtonEvent.SHOW_PROGRESS;
}
