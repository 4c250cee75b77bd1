package app.bottombar;

import java.util.function.Consumer;

/** Runs when a bar was shown (kind 0) or hidden (kind 1), and says so to the consumer. */
public final class VisibilityListener implements Runnable {
    public final Consumer<Boolean> consumer;
    public final int kind;

    public VisibilityListener(Consumer<Boolean> consumer, int kind) {
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public void run() {
        consumer.accept(kind == 0);
    }
}
