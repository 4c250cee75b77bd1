// Stand-in for Firebase In-App Messaging's Button (obfuscated name L6.d_2): its text and background hex colour.
package L6;

public class d_2 {
    public final l a;
    public final String b;

    public d_2(l text, String buttonHexColor) {
        this.a = text;
        this.b = buttonHexColor;
    }
}
