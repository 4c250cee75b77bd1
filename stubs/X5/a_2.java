// Stand-in for an obfuscated merged consumer (X5.a_2; the kind picks the original lambda). Kind 20:
// each item of the session's o0 makes the location checker (gd.e_2) check again; kind 29: the list screen
// (ia.f_2) shows each changed contact.
package X5;

public final class a_2 implements th.f_2<Object> {
    public final Object a;
    public final int kind;

    public a_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        if (kind == 20) {
            ((gd.e_2) a).b(false);
        } else if (kind == 29) {
            ((ia.f_2) a).V((wa.a_2) item);
        }
    }
}
