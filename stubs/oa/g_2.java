// Stand-in for the obfuscated contact store (oa.g_2): its contacts (b).
package oa;

public class g_2 {
    public final da.f_2 b = new da.f_2();
}
