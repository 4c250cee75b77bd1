package adapters;

import android.content.Context;

import app.presentation.StateEvent;

import java.util.function.Consumer;

/** Opens the link a menu event carries (kind 7) in whatever app views it, from the screen's view. */
public final class CallbackAdapter implements Consumer {
    public final StateEvent event;
    public final int kind;

    public CallbackAdapter(StateEvent event, int kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void accept(Object view) {
        launcher.IntentLauncher.openUrl((Context) view, (String) event.payload);
    }
}
