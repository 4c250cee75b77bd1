package app.suggest;

import app.init.EventsInitializer;
import app.settings.AppSettings;
import app.settings.AppSettingsManager;
import app.settings.SettingsParser;
import java.util.HashSet;

/** The suggested events as an index over the app settings; on once it holds some. */
public final class SuggestedEventsIndex {
    public static final SuggestedEventsIndex instance = new SuggestedEventsIndex();
    public static HashSet events = new HashSet();
    public static boolean enabled;

    private SuggestedEventsIndex() {
    }

    /** Reads the features of the stored settings; without settings the index stays as it was. */
    public final void load() {
        AppSettings settings = AppSettingsManager.lookup(EventsInitializer.getContext(), false);
        if (settings != null) {
            HashSet parsed = SettingsParser.toSet(settings.features);
            if (parsed != null) {
                events = parsed;
            }
        }
    }
}
