// Stand-in for the obfuscated currency of a wallet amount (G9.h0_2): its code.
package G9;

public final class h0_2 {
    public final String a;

    public h0_2(String code) {
        this.a = code;
    }
}
