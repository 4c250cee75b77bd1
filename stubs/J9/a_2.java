// Stand-in for the obfuscated text helper (J9.a_2): B(text) is the text trimmed, or null when nothing is left.
package J9;

public final class a_2 {
    private a_2() {
    }

    public static String B(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
