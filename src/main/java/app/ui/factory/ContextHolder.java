package app.ui.factory;

import app.context.AppContext;

/** Hands the screen factories the app context the screens they build are opened in. */
public class ContextHolder extends app.component.AppComponent {
    public final AppContext context;
    /** The same context, as the wallet's screen factory reads it. */
    public final AppContext store;

    public ContextHolder(AppContext context) {
        this.context = context;
        this.store = context;
        this.appContext = context;
    }
}
