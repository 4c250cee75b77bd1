package text;

/** Text checks. */
public final class TextHelper {

    private TextHelper() {
    }

    /** True when the text holds a character other than white space. */
    public static boolean hasText(CharSequence text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
