package app.controllers;

/** A controller that is active until its work finishes. */
public class Controller {
    public boolean active;
}
