package app.state;

import app.context.AppContext;

/** What a screen built from a model is made with: the flow's context and the host of its views. */
public interface ViewHost {
    AppContext appContext();

    Object host();
}
