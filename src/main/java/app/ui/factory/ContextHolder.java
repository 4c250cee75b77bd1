package app.ui.factory;

import app.context.AppContext;

/** Hands the screen factories the app context the screens they build are opened in. */
public class ContextHolder extends app.component.AppComponent {
    public final AppContext context;

    public ContextHolder(AppContext context) {
        this.context = context;
        this.appContext = context;
    }
}
