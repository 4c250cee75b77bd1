package app.host;

import app.navigation.Navigator;

/** A host of the app's screens that opens activity screens for them (a Navigator). */
public interface ActivityHost extends Navigator {
}
