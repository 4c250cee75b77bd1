// Stand-in for the obfuscated icons (Bd.b_2) of an obfuscated screen view: a(name) gives the icon.
package Bd;

public class b_2 {
    public tb.z_2 a(String name) {
        return new tb.z_2(name);
    }
}
