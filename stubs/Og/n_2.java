// Stand-in for an obfuscated string helper (Og.n_2): i joins three texts.
package Og;

public final class n_2 {
    public static String i(String first, String second, String third) {
        return first + second + third;
    }
}
