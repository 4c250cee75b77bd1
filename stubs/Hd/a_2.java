// Stand-in for the obfuscated guide list layout (Hd.a_2): back button (w), title (G), list (H).
package Hd;

public class a_2 {
    public final s8.b_2 w = new s8.b_2();
    public final Kd.b_2 G = new Kd.b_2();
    public final r8.v_2 H = new r8.v_2();
}
