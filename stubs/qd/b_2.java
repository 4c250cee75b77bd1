// Stand-in for the obfuscated money transfer service holder (qd.b_2) of the compose screen: a sends a
// transfer order and answers with its status (B7.N4_2); set by whoever builds the session.
package qd;

public class b_2 {
    public Api a;

    /** The transfer endpoint. */
    public interface Api {
        qh.r_2 r(B7.L4_2 order);
    }
}
