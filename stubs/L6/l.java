// Stand-in for Firebase In-App Messaging's Text (obfuscated name L6.l): a text and its hex colour.
package L6;

public class l {
    public final String a;
    public final String b;

    public l(String text, String hexColor) {
        this.a = text;
        this.b = hexColor;
    }
}
