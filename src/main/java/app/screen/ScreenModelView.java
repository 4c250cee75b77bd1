/*
 * Ties a screen model to the context and screen source it is shown with. These are fixed at
 * construction, and the layout direction can be changed later.
 */
package app.screen;

import app.context.AppContext;
import app.session.TransitionType;
import navigation.ScreenSource;

/** The view of a screen model, in the flow's context. */
public final class ScreenModelView {
    public final ScreenModel model;
    public final AppContext context;
    public final ScreenSource screenSource;
    /**
     * Starts as DEFAULT_SYSTEM until something sets it.
     */
    public TransitionType layoutDirection = TransitionType.DEFAULT_SYSTEM;

    public ScreenModelView(ScreenModel model, AppContext context, ScreenSource screenSource) {
        this.model = model;
        this.context = context;
        this.screenSource = screenSource;
    }
}
