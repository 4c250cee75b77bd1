package core;

/**
 * What a presenter is made with: the app's service graph.
 */
public final class AppContext {
    public final AppComponent component;

    public AppContext(AppComponent component) {
        this.component = component;
    }
}
