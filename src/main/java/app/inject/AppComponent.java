package app.inject;

import javax.inject.Provider;

/**
 * The app-wide graph as the detail screens read it: app.di.AppComponent with the providers of the
 * background restrictions, the driver's context, the session processor and the calendar, and the
 * parent graph it hangs from. Set by whoever builds the session.
 */
public class AppComponent extends app.di.AppComponent {
    public ParentComponent parent;
    public Provider<?> backgroundRestrictions;
    public Provider<?> driverContext;
    public Provider<?> processorProvider;
    public Provider<?> calendarProvider;

    public AppComponent(Graph graph) {
        super(graph);
    }
}
