package app.work2;

import app.state.ActivityState;

/** Hears a new picture for a screen. */
public interface ActivityStateListener {
    void onActivityState(ActivityState state);
}
