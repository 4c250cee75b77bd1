package widgets;

import android.view.View;

/** The taximeter's settings control and who listens to it. */
public final class SettingsView extends Store {
    public final ListenerHolder listenerHolder = new ListenerHolder();

    public SettingsView(View view) {
        super(view);
    }

    /** Holds the settings control's listener. */
    public static final class ListenerHolder {
        public Object listener;
    }
}
