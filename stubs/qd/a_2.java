// Stand-in for the obfuscated component root (qd.a_2) the obfuscated screens take in bindComponents:
// h gives the transfer service holder (qd.b_2), c the session part whose o() must be present.
package qd;

public class a_2 {
    public javax.inject.Provider<?> h;
    public Part c = new Part();
    /** The contact parts (list state, contact store). */
    public qa.b_2 a = new qa.b_2();
    /** The core components (restrictions, view parent, main scheduler). */
    public b8.c_2 b = new b8.c_2();

    /** A session part; o() gives what it holds. */
    public static class Part {
        public Object value;

        public Object o() {
            return value;
        }
    }
}
