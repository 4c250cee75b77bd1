// Stand-in for Firebase In-App Messaging's ImageData (obfuscated name L6.f_2): the image's address.
package L6;

public class f_2 {
    public final String a;

    public f_2(String imageUrl) {
        this.a = imageUrl;
    }
}
