package app.screens;

import android.app.Activity;

/** What hosts the app's screens: the activity they are shown in. */
public interface ScreenHost {
    Activity getActivity();
}
