package app.dispatch2;

import java.text.DateFormat;

/** Binds rows for its host screen, with the screen's icons and texts. */
public abstract class BaseBinder {
    public final Object host;
    public final Icons icons;
    public final Localization localization;

    public BaseBinder(Object host, Icons icons, Localization localization) {
        this.host = host;
        this.icons = icons;
        this.localization = localization;
    }

    /** Icons by name. */
    public interface Icons {
        Object get(String key);
    }

    /** The texts and formats a row shows. */
    public interface Localization {
        Strings strings();

        Formats formats();
    }

    public interface Strings {
        String repeatLabel();

        String cancelLabel();

        String selectPrompt();

        String pendingLabel();
    }

    public static final class Formats {
        public final DateFormat timeFormat;
        public final DateFormat dateFormat;

        public Formats(DateFormat timeFormat, DateFormat dateFormat) {
            this.timeFormat = timeFormat;
            this.dateFormat = dateFormat;
        }
    }
}
