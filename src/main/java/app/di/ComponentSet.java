package app.di;

import app.ui.ViewHost;
import app.util.Clock;

/** The clock and the view host the profile screens are built with. */
public final class ComponentSet {
    public final Clock clock;
    public final ViewHost viewHost;

    public ComponentSet(Clock clock, ViewHost viewHost) {
        this.clock = clock;
        this.viewHost = viewHost;
    }

    public final Clock getClock() {
        return this.clock;
    }

    public final ViewHost getViewHost() {
        return this.viewHost;
    }
}
