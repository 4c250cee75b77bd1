/*
 * Immutable pairing of a ScreenConfig with a ScreenContent; both are set once, and nulls are not
 * checked.
 */
package app.state2;

import app.data.ScreenConfig;

import app.screen.model.ScreenContent;

public final class ProfileScreenState {

    public final ScreenConfig screen;
    public final ScreenContent model;

    public ProfileScreenState(ScreenConfig screen, ScreenContent model) {
        this.screen = screen;
        this.model = model;
    }

}
