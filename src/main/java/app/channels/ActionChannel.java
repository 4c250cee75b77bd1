package app.channels;

/** The dialogs of a screen model: what it shows, and the actions the driver picks in them. */
public class ActionChannel extends controls.DialogHost {
}
