package app.activity;

/** A photo a screen's photo picker brought back, as its bindings see it (ActivityFieldReader kind 17): app.image.ActivityState. */
public interface ActivityState {
}
