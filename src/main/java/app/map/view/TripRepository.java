package app.map.view;

import app.payment2.TripSource;

/** The session's trips, read from one trip source. */
public final class TripRepository {
    public final TripSource source;

    public TripRepository(TripSource source) {
        this.source = source;
    }
}
