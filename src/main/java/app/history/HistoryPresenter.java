package app.history;

import app.settings.DisplaySettings;
import app.text.DateFormatter;

import java.text.NumberFormat;

/** The job history list: how its rows show, their date and number formats, and its header texts. */
public class HistoryPresenter {
    public final Context context;
    public final Texts texts;
    public DisplaySettings displaySettings;

    public HistoryPresenter(Context context, Texts texts, DisplaySettings displaySettings) {
        this.context = context;
        this.texts = texts;
        this.displaySettings = displaySettings;
    }

    public DisplaySettings getDisplaySettings() {
        return displaySettings;
    }

    public Texts texts() {
        return texts;
    }

    /** The formats the list shows dates and counts with. */
    public static final class Context {
        public final DateFormatter dateFormatter;
        public final NumberFormat numberFormat;

        public Context(DateFormatter dateFormatter, NumberFormat numberFormat) {
            this.dateFormatter = dateFormatter;
            this.numberFormat = numberFormat;
        }

        public DateFormatter getDateFormatter() {
            return dateFormatter;
        }

        public NumberFormat formatter() {
            return numberFormat;
        }
    }

    /** The header's texts; the count label puts the formatted count into its pattern. */
    public static final class Texts {
        public final String countPattern;

        public Texts(String countPattern) {
            this.countPattern = countPattern;
        }

        public String countLabel(String count) {
            return String.format(countPattern, count);
        }
    }
}
