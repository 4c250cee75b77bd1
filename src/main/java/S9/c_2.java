// Stand-in for the obfuscated merged consumer S9.c_2 (kind picks the original lambda). Kind 23 is the
// one the screens' base subscribes to the session's events with: each event goes to the screen's M.
package S9;

public final class c_2 implements th.f_2<Object> {
    public final int kind;
    public final Object a;
    public final Object b;

    public c_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void accept(Object event) {
        if (kind == 23) {
            ((Q7.a_2) a).M(event);
        }
    }
}
