package app.forms;

import app.screens.ScreenView;

/** A form screen: a text, a button, a switch and a check box. */
public interface FormView extends ScreenView {
}
