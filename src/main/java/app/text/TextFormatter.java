package app.text;

import java.util.Locale;

/** Puts texts of list items together for a locale: upper-cases titles. */
public final class TextFormatter {
    public final Locale locale;

    public TextFormatter(Locale locale) {
        this.locale = locale;
    }

    public String title(String text) {
        return text == null ? null : text.toUpperCase(locale);
    }
}
