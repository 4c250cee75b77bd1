// Stand-in for the obfuscated channel picker layout (Kd.a_2): its title (G), hint (H), share row (I)
// and button (J) handles.
package Kd;

public class a_2 {
    public final b_2 G = new b_2();
    public final b_2 H = new b_2();
    public final b_2 I = new b_2();
    public final b_2 J = new b_2();
}
