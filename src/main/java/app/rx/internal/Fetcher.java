package app.rx.internal;

/** The action that does nothing. */
public final class Fetcher implements th.a_2 {
    @Override
    public void run() {
    }
}
