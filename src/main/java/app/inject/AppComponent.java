package app.inject;

import javax.inject.Provider;

/**
 * The app-wide part of the session graph as the detail screens read it: the providers of the
 * background restrictions, the driver's context, the session processor and the calendar, and the
 * parent graph it hangs from. Set by whoever builds the session.
 */
public class AppComponent {
    public ParentComponent parent;
    public Provider<?> backgroundRestrictions;
    public Provider<?> driverContext;
    public Provider<?> processorProvider;
    public Provider<?> calendarProvider;
}
