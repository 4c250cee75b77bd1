// Stand-in for the obfuscated layout (de.b_2) of the money transfer compose screen: its back button (w),
// header (E), title and subtitle (G, H), amount field (L: hint R, input type U), note field and send
// button (M, N).
package de;

public class b_2 {
    public final Item w = new Item();
    public final s8.b_2 E = new s8.b_2();
    public final Item G = new Item();
    public final Item H = new Item();
    public final Item L = new Item();
    public final Item M = new Item();
    public final Item N = new Item();

    /** A widget: its value (P), hint (R) and input type (U). */
    public static class Item {
        public Object value;
        public Object hint;
        public int inputType;

        public void P(Object value) {
            this.value = value;
        }

        public void R(Object hint) {
            this.hint = hint;
        }

        public void U(int inputType) {
            this.inputType = inputType;
        }
    }
}
