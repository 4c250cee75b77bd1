// Stand-in for Glide's GlideExecutor (obfuscated name G2.c_2): runs the engine's jobs on the executor it wraps.
package G2;

import java.util.concurrent.Executor;

public final class c_2 implements Executor {
    public final Executor delegate;

    public c_2(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
