// Stand-in for the obfuscated image source (Ae.a_2) of the obfuscated screens: s(w, h) gives an image
// of that size (a placeholder: no image is drawn).
package Ae;

public class a_2 {
    public Object s(int width, int height) {
        return new int[] {width, height};
    }
}
