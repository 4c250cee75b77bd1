package app.wiring;

/** A screen closing; type 1 is a close by the driver. */
public final class CloseEvent {
    public final int type;

    public CloseEvent(int type) {
        this.type = type;
    }
}
