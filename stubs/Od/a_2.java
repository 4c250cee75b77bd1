// Stand-in for the obfuscated info layout (Od.a_2): back button (w), title (G) and two texts (H, I).
package Od;

public class a_2 {
    public final s8.b_2 w = new s8.b_2();
    public final Kd.b_2 G = new Kd.b_2();
    public final Kd.b_2 H = new Kd.b_2();
    public final Kd.b_2 I = new Kd.b_2();
}
