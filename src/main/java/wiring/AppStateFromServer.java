package wiring;

import java.util.ArrayList;

/** The app state updates from the server still to apply; the list is shared and locked on itself. */
public final class AppStateFromServer {
    public static final ArrayList pending = new ArrayList();
}
