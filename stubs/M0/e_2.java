// Stand-in for Compose UI's Dp value class (obfuscated name M0.e_2): a is the value in dp (Compose is not served).
package M0;

public final class e_2 {
    public final float a;

    public e_2(float a) {
        this.a = a;
    }
}
