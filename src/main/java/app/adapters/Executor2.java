package app.adapters;

import java.util.concurrent.Executor;

/** Runs work on a thread of its own choosing. */
public interface Executor2 extends Executor {
}
