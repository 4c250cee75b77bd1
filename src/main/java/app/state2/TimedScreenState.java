/*
 * Immutable snapshot holding a ScreenContent with an int step and a long timestamp; nothing is
 * checked or derived.
 */
package app.state2;

import app.screen.model.ScreenContent;

public final class TimedScreenState {

    public final ScreenContent state;
    public final int step;
    public final long timestamp;

    public TimedScreenState(ScreenContent state, int step, long timestamp) {
        this.state = state;
        this.step = step;
        this.timestamp = timestamp;
    }

}
