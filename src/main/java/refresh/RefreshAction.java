package refresh;

/** What a progress overlay says, from the screen's texts; kind is kept as given. */
public final class RefreshAction {
    public final String text;
    public final int kind;

    public RefreshAction(engine.RideEngine engine, int kind) {
        this.text = engine.getProgressText();
        this.kind = kind;
    }

    @Override
    public String toString() {
        return text;
    }
}
