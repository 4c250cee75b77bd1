package app.format;

/** The label of a saved place: its title, else its category's name; its details follow. */
public final class LabelFormatter {
    private LabelFormatter() {
    }

    public static String format(Object category, String title, String details, Object texts) {
        String name = title != null && !title.trim().isEmpty() ? title : String.valueOf(category);
        return details != null && !details.isEmpty() ? name + ", " + details : name;
    }
}
