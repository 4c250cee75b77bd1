package app.screens;

/** A screen a presenter shows its state on, under the name the field readers cast to. */
public interface ScreenView extends app.ui.ScreenView {
}
