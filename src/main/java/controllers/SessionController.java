package controllers;

/** Starts and stops the session's link. */
public interface SessionController {
}
