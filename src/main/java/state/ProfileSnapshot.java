package state;

import places.Place;

/** The personal-info fields the screen shows at once: name, e-mail and avatar. */
public abstract class ProfileSnapshot {
    public final String primaryName;
    public final String secondaryName;
    public final Place place;

    protected ProfileSnapshot(String primaryName, String secondaryName, Place place) {
        this.primaryName = primaryName;
        this.secondaryName = secondaryName;
        this.place = place;
    }
}
