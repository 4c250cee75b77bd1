package app.about;

import app.screens.ScreenView;

/** A screen that explains one feature: a text and a list. */
public interface AboutFeatureView extends ScreenView {
}
