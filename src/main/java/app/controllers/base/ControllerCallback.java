package app.controllers.base;

/** A controller's screen's call back to its owner; run once the owner is attached. */
public interface ControllerCallback extends Runnable {
}
