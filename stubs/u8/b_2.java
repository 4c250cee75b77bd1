// Stand-in for the obfuscated view event (u8.b_2) the obfuscated screens take in B: its kind (a) and
// its payload (b).
package u8;

public class b_2 extends app.view.UiEvent {
    public final Object a;
    public final Object b;

    public b_2(Object a, Object b) {
        super(b);
        this.a = a;
        this.b = b;
    }
}
