package app.format;

/** Builds a screen title from the title and subtitle it was opened with. */
public final class TitleFormatter {

    /** The title, with the subtitle after it when there is one. */
    public final String format(String title, String subtitle) {
        if (subtitle == null || subtitle.isEmpty()) {
            return title;
        }
        if (title == null || title.isEmpty()) {
            return subtitle;
        }
        return title + " " + subtitle;
    }
}
