/*
 * Runs one of two actions on a ChannelPickerScreen: mode 0 hides its progress indicator, and every
 * other mode marks the screen finished and closes it.
 */
package app.driver.details;

import app.events.BackButtonEvent;

public final class ProgressRunnable implements th.a_2 {
    // Selects which action this instance performs.
    public final int mode;
    public final ChannelPickerScreen screen;

    public ProgressRunnable(ChannelPickerScreen channelPickerScreen, int mode) {
        this.mode = mode;
        this.screen = channelPickerScreen;
    }

    @Override
    public final void run() {
        if (this.mode != 0) {
            ChannelPickerScreen channelPickerScreen = this.screen;
            // Set first so the flag is already true while finish() runs.
            channelPickerScreen.finished = true;
            channelPickerScreen.finish();
            return;
        }
        this.screen.sendState(BackButtonEvent.SHOW_PROGRESS, false);
    }
}
