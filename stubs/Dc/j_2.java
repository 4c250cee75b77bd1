// Stand-in for Firebase Crashlytics' record-exception task (obfuscated name Dc.j_2): adds a non-fatal exception to the core.
package Dc;

public final class j_2 implements Runnable {

    public final Z5.b_2.Core a;
    public final Throwable b;

    public j_2(Z5.b_2.Core core, Throwable exception) {
        this.a = core;
        this.b = exception;
    }

    @Override
    public void run() {
        synchronized (a) {
            a.exceptions.add(b);
        }
    }
}
