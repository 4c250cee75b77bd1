// Stand-in for androidx.fragment's obfuscated special-effect info (f_2): c.b is the operation it belongs to.
package androidx.fragment.app;

public class f_2 {
    public final Info c;

    public f_2(b0_2 operation) {
        this.c = new Info(operation);
    }

    public static final class Info {
        public final Object b;

        public Info(Object b) {
            this.b = b;
        }
    }
}
