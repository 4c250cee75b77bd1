package app.auth;

import app.screens.ScreenView;

/** The sign-in screen as its presenter sees it. */
public interface AuthView extends ScreenView {
}
