package actions;

import app.data.RatingMessage;

/** A rating the server sent, as the rating screen gets it. */
public final class RatingInfo {
    public final RatingMessage message;

    public RatingInfo(RatingMessage message) {
        this.message = message;
    }
}
