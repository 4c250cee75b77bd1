package locations;

import app.model.Event;
import reactive.WorkScheduler;
import relays.StateRelay;

/** The session's last known location, and the locations of the device and of the profile as they come. */
public final class ChatMessageEntry {
    public final WorkScheduler scheduler;
    public Event location;
    public final StateRelay deviceLocations = StateRelay.create();
    public final StateRelay profileLocations = StateRelay.create();
    /** The device's locations, under the name the offer screens read them. */
    public final StateRelay subject = deviceLocations;

    public ChatMessageEntry(WorkScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
