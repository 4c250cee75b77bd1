package app.work;

import java.util.concurrent.atomic.AtomicBoolean;

/** Sets the flag when run, marking the work as cancelled. The kind is kept as given. */
public final class CancelFlag implements Runnable {
    public final AtomicBoolean flag;
    public final int kind;

    public CancelFlag(AtomicBoolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        flag.set(true);
    }
}
