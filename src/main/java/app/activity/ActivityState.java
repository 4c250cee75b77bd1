package app.activity;

/** A screen as its bindings see it before they read any of its parts (ActivityFieldReader kind 17). */
public interface ActivityState {
}
