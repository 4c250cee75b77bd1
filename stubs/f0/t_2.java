// Stand-in for Compose UI's RectangleShape holder (obfuscated name f0.t_2): a is the rectangle shape (Compose is not served).
package f0;

public final class t_2 {
    public static final Object a = new Object();

    private t_2() {
    }
}
