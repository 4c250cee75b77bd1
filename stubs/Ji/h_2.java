// Stand-in for kotlinx.serialization's JsonBuilder (obfuscated name Ji.h_2): b ignores unknown keys.
package Ji;

public final class h_2 {
    public boolean b;
}
