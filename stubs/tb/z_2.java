// Stand-in for an obfuscated icon (tb.z_2) the obfuscated screens take by name.
package tb;

public class z_2 {
    public final String name;

    public z_2(String name) {
        this.name = name;
    }
}
