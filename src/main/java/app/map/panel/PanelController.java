package app.map.panel;

/** The map panel under an offer: whether it is shown, in which mode, and when it was last redrawn. */
public class PanelController {
    public boolean visible;
    public int mode;
    public boolean animate;
    /** Counts redraws, so the view redraws when it differs from the one it drew. */
    public int revision;

    public void refresh() {
        revision++;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void show(boolean visible, boolean animate) {
        this.visible = visible;
        this.animate = animate;
        refresh();
    }
}
