package driver;

/** A screen picking a driver; selection is the open picker. */
public final class DriverSelectionScreen {
    public final Selection selection;

    public DriverSelectionScreen(Selection selection) {
        this.selection = selection;
    }

    /** The open selection; close ends it. */
    public interface Selection {
        void close();
    }
}
