package location;

import sources.SourceRef;

/** Gives a map layer the device location once it is ready; source tells when readiness changes. */
public abstract class LocationProvider {
    public SourceRef source;

    public abstract boolean isReady();

    /** Asks for type; onDone runs when it is granted, onAfter after initialising. */
    public abstract void request(RequestType type, Runnable onDone, Object extra, Runnable onAfter);
}
