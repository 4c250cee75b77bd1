// Stand-in for a Play services client (obfuscated D5.j_2) made for a context.
package D5;

public final class j_2 {
    public final android.content.Context context;

    public j_2(android.content.Context context) {
        this.context = context;
    }
}
