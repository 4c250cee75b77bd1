// Stand-in for a Play services module holder (obfuscated D5.e_2): the context it was made with.
package D5;

public final class e_2 {
    public final android.content.Context b;

    public e_2(android.content.Context b) {
        this.b = b;
    }
}
