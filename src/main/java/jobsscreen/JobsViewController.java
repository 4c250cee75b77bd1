package jobsscreen;

import base.ViewHost;
import jobformat.JobFormatter;
import jobsview.JobsBinding;
import texts.ScreenTexts;
import viewcontrollers.ViewController;

/** The job history screen's view (kind 1). */
public final class JobsViewController extends ViewController {
    public JobFormatter jobFormatter;

    public JobsViewController(ViewHost host, int kind) {
        super(host, kind);
        this.binding = new JobsBinding();
    }

    public ScreenTexts jobTexts() {
        return new ScreenTexts();
    }
}
