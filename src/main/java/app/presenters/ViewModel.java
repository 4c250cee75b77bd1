package app.presenters;

import app.ui.buttons.IconButton;

/** A screen's model: its back button, title, subtitle and where its actions go. */
public class ViewModel {
    public final IconButton backButton = new IconButton();
    public final Field title = new Field();
    public final Field subtitle = new Field();
    public final Actions actions = new Actions();
}
