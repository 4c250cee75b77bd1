package app.preorders.ui;

import app.context.AppContext;
import app.domain.Job;
import app.screen.ClosingScreen;

/** The screen of one pre-order (an assigned order or an offer); it ends on the first event its view sends. */
public final class PreorderScreen extends ClosingScreen {
    public final Job job;

    public PreorderScreen(AppContext appContext, Job job) {
        super(appContext);
        this.job = job;
    }
}
