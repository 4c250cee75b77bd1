package app.component;

import app.context.AppContext;

/** What the screens are built from: the app context they are opened in. */
public abstract class AppComponent {
    public AppContext appContext;
}
