package app.bootstrap;

/** The one-time start-up step ModuleFlags runs when it is first loaded; it has nothing to set up yet. */
public final class Bootstrap implements Runnable {
    public static final Bootstrap instance = new Bootstrap();

    @Override
    public void run() {
    }
}
