package app.buttons;

/** A view whose buttons send the screen's events; a role its activity takes, with no members of its own. */
public interface Events {
}
