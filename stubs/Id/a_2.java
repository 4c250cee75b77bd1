// Stand-in for the obfuscated restrictions screen layout (Id.a_2): back button (w), title, text and
// request texts (H, I, J) and the restrictions list (L).
package Id;

public class a_2 {
    public final s8.b_2 w = new s8.b_2();
    public final Kd.b_2 H = new Kd.b_2();
    public final Kd.b_2 I = new Kd.b_2();
    public final Kd.b_2 J = new Kd.b_2();
    public final Kd.b_2 L = new Kd.b_2();
}
