/*
 * Immutable pairing of a ScreenKey with ScreenData; both are set once, and nulls are not checked.
 */
package app.state2;

import app.screen.ScreenKey;
import app.screen.model.ScreenData;

public final class ScreenModelPair {

    public final ScreenKey screen;
    public final ScreenData model;

    public ScreenModelPair(ScreenKey screen, ScreenData model) {
        this.screen = screen;
        this.model = model;
    }

}
