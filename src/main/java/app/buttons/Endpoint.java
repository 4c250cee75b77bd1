package app.buttons;

/** A button of a message dialog: its label and how it is shown. */
public final class Endpoint {
    public final String label;
    public final ChannelRole role;

    public Endpoint(String label, ChannelRole role) {
        this.label = label;
        this.role = role;
    }
}
