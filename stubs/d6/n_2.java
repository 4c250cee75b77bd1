// Stand-in for Firebase Crashlytics' write-log task (obfuscated name d6.n_2): adds a timestamped line to the core's log.
package d6;

public final class n_2 implements Runnable {

    public final Z5.b_2.Core a;
    public final long b;
    public final String c;
    public final int d;

    public n_2(Z5.b_2.Core core, long elapsedMillis, String entry, int kind) {
        this.a = core;
        this.b = elapsedMillis;
        this.c = entry;
        this.d = kind;
    }

    @Override
    public void run() {
        synchronized (a) {
            a.logs.add(b + " " + c);
        }
    }
}
