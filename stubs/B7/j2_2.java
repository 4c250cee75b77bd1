// Stand-in for the obfuscated driver profile the session holds as I (B7.j2_2): its id (a), its name (c)
// and the profile it belongs to (D), whose name is D.c.
package B7;

public class j2_2 {
    public Object a;
    public String c;
    public j2_2 D;
}
