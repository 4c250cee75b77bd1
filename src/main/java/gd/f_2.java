// Stand-in for an obfuscated merged action (gd.f_2; the kind picks the original lambda). Kind 2 is
// the location dialog's answer: the screen's location checker runs again, forced.
package gd;

public final class f_2 implements Runnable {
    public final Object a;
    public final int kind;

    public f_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((app.driver.details.LocationPermissionScreen) a).locationTracker.b(true);
        }
    }
}
