package parse;

/** Number parsing that gives null instead of failing. */
public final class Numbers {

    private Numbers() {
    }

    public static Integer parseInteger(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
