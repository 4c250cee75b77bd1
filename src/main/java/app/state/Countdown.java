package app.state;

/**
 * A countdown shown on a screen: the total time and the time left (ms) when it was started; the
 * view counts down from there. Stopped, it shows nothing left.
 */
public class Countdown extends Settings {
    public long total;
    public long left;
    public boolean running;

    public Countdown(ViewState state, Object binder) {
        super(state, binder);
    }

    public void start(long total, long left) {
        this.total = total;
        this.left = left;
        this.running = true;
        state.changed(this);
    }

    public void stop() {
        this.left = 0L;
        this.running = false;
        state.changed(this);
    }
}
