// Stand-in for Firebase In-App Messaging's Action (obfuscated name L6.a_2): an address and the button that opens it.
package L6;

public class a_2 {
    public final String a;
    public final d_2 b;

    public a_2(String actionUrl, d_2 button) {
        this.a = actionUrl;
        this.b = button;
    }
}
