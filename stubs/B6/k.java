// Stand-in for Firebase In-App Messaging's InAppMessageLayoutConfig (obfuscated name B6.k): the image size limits.
package B6;

public class k {
    public final int maxImageHeight;
    public final int maxImageWidth;

    public k(int maxImageHeight, int maxImageWidth) {
        this.maxImageHeight = maxImageHeight;
        this.maxImageWidth = maxImageWidth;
    }

    public int a() {
        return maxImageHeight;
    }

    public int b() {
        return maxImageWidth;
    }
}
