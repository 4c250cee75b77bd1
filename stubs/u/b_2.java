// Stand-in for an obfuscated merged view binder (u.b_2): what a list or a row binds, by kind.
package u;

public class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
