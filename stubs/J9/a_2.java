// Stand-in for the obfuscated text and collection helper (J9.a_2): B(text) is the text trimmed, or null when nothing is left;
// x(items, mapper) maps each item.
package J9;

public final class a_2 {
    private a_2() {
    }

    /** The items mapped one by one (kotlin's map): an empty list for null items. */
    public static java.util.List x(Iterable items, th.h_2 mapper) {
        java.util.List out = new java.util.ArrayList();
        if (items != null) {
            for (Object item : items) {
                try {
                    out.add(mapper.apply(item));
                } catch (Throwable e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return out;
    }

    public static String B(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
