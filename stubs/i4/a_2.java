// Stand-in for the obfuscated provider wrapper (i4.a_2) the compose screen builds its sender from:
// b is what it wraps, the kind as given.
package i4;

public final class a_2 {
    public final Object b;
    public final int kind;

    public a_2(Object b, int kind) {
        this.b = b;
        this.kind = kind;
    }
}
