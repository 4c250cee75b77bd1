package app.work2;

import app.context.AppContext;

/** An info screen of the flows (kind 0 demo mode, 1 progress). */
public class WorkScreen extends BaseWorkScreen {
    public final int kind;

    public WorkScreen(AppContext context, int kind) {
        super(context);
        this.kind = kind;
    }
}
