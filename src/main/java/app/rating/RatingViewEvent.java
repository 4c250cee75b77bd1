package app.rating;

import app.mvp.Action;

/** An action of the trip rating screen with its payload (the selected rating for a submit). */
public final class RatingViewEvent implements Action {
    public final RatingViewAction type;
    public final Object payload;

    public RatingViewEvent(RatingViewAction type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
