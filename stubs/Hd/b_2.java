// Stand-in for an obfuscated guide row (Hd.b_2): its icon, title and text.
package Hd;

public class b_2 {
    public final tb.z_2 icon;
    public final String title;
    public final String text;

    public b_2(tb.z_2 icon, String title, String text) {
        this.icon = icon;
        this.title = title;
        this.text = text;
    }
}
