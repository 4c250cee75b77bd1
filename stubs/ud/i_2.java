// Stand-in for the obfuscated money transfer request a compose screen is opened with (ud.i_2): its
// id (a) and the two texts the message is built from (b, c).
package ud;

public final class i_2 {
    public Object a;
    public Object b;
    public Object c;
}
