package app.handler;

/** The main thread's handler that a screen's timers post their ticks to. */
public class TaskHandler extends handlers.MainHandler {
}
