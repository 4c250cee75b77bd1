package app.map.view;

import app.payment2.CorrectState;

/** The session's order markers on the map, over its marker state. */
public final class MarkerView {
    public final CorrectState state;

    public MarkerView(CorrectState state) {
        this.state = state;
    }
}
