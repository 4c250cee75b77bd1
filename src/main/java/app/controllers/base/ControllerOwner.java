package app.controllers.base;

/** What a ControllerHost binds: the activity or view that shows a controller's screen. */
public interface ControllerOwner {
}
