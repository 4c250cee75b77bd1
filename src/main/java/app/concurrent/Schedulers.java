package app.concurrent;

import static io.reactivex.rxjava3.schedulers.Schedulers.io;

import io.reactivex.rxjava3.core.Scheduler;

/** The app's thread pools for Rx work. */
public final class Schedulers {
    /** For blocking I/O. */
    public static final Scheduler io = io();

    private Schedulers() {
    }
}
