// Stand-in for the obfuscated transfer order the compose screen sends (B7.L4_2): the request's id (a),
// the amount (b) and the message text (c).
package B7;

public final class L4_2 {
    public Object a;
    public G9.w1_2 b;
    public String c;
}
