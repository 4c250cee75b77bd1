package app.handlers;

import app.driver3.MainLauncherFlow;

/** Receives a value of a session stream; kind picks what is done with it (6: the launcher flow brings the app to the front). */
public final class ResultHandler implements app.func.Callback {
    public final Object owner;
    public final int kind;

    public ResultHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        MainLauncherFlow flow = (MainLauncherFlow) owner;
        flow.app.startActivity(flow.launchIntent);
    }
}
