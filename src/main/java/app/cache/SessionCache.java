package app.cache;

import app.presentation.Presenter;
import app.view.ViewContext;

/** The view that holds the screens a flow controller shows, one at a time. */
public final class SessionCache implements Presenter {
    public final ViewContext viewContext;
    public final int kind;

    public SessionCache(ViewContext viewContext, int kind) {
        this.viewContext = viewContext;
        this.kind = kind;
    }
}
