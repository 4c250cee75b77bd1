// Stand-in for androidx Room's Migration (obfuscated name X1.a_2): a is the start version, b the end version.
package X1;

public abstract class a_2 {

    public final int a;
    public final int b;

    public a_2(int startVersion, int endVersion) {
        this.a = startVersion;
        this.b = endVersion;
    }
}
