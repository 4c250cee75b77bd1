package app.permissions;

import app.context.AppContext;
import app.ui.factory.ActionRunner;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Opens a screen for the image picker (the picked image shown whole), as the screens' runner does:
 * the opener is handed the request code when the returned work starts.
 */
public final class PermissionRequester extends app.ui.factory.ContextHolder {
    public final Object owner;
    public final Object navigator;
    public final ActionRunner runner;

    public PermissionRequester(Object owner, AppContext context, Object navigator) {
        super(context);
        this.owner = owner;
        this.navigator = navigator;
        this.runner = new ActionRunner(context, owner);
    }

    public app.rx.core.Completable request(Object screen, Supplier factory, Consumer opener) {
        return runner.run(screen, factory, opener);
    }
}
