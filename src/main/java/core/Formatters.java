package core;

import android.content.Context;

import formatting.DateFormats;
import formatting.MoneyFormatter;
import formatting.NumberFormatter;
import localization.AppStrings;

import java.util.Locale;

/** The formats and texts a screen presenter shows values with. */
public final class Formatters {
    private final Context context;
    private AppStrings strings;
    private MoneyFormatter money;
    private DateFormats dates;
    private NumberFormatter numbers;

    public Formatters(Context context) {
        this.context = context;
    }

    public AppStrings strings() {
        if (strings == null) {
            strings = new AppStrings(context);
        }
        return strings;
    }

    public MoneyFormatter money() {
        if (money == null) {
            money = new MoneyFormatter();
        }
        return money;
    }

    public DateFormats dates() {
        if (dates == null) {
            dates = new DateFormats(locale());
        }
        return dates;
    }

    public NumberFormatter numbers() {
        if (numbers == null) {
            numbers = new NumberFormatter(locale());
        }
        return numbers;
    }

    public Plurals plurals() {
        return new Plurals(locale());
    }

    public ZoneNames zoneNames() {
        return new ZoneNames();
    }

    /** Formats a rating; places is the number of decimals, two when null. */
    public ScoreFormatter scoreFormatter(Integer places) {
        return new ScoreFormatter(locale(), places == null ? 2 : places);
    }

    private Locale locale() {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /** The plural category ("one", "few", "other"...) of a count in the screen's language. */
    public static final class Plurals {
        private final android.icu.text.PluralRules rules;

        Plurals(Locale locale) {
            rules = android.icu.text.PluralRules.forLocale(locale);
        }

        public String unitFor(int count) {
            return rules.select(count);
        }
    }

    /** The name shown for a zone id: the id itself, or a dash when there is none. */
    public static final class ZoneNames {
        public String nameOf(String zone) {
            return zone == null || zone.isEmpty() ? "—" : zone;
        }
    }

    /** Formats a rating with a fixed number of decimals, optionally dropping trailing zeros. */
    public static final class ScoreFormatter {
        private final java.text.NumberFormat format;

        ScoreFormatter(Locale locale, int places) {
            format = java.text.NumberFormat.getNumberInstance(locale);
            format.setMaximumFractionDigits(places);
            format.setMinimumFractionDigits(places);
        }

        public String format(double score, boolean trimZeros) {
            if (trimZeros) {
                format.setMinimumFractionDigits(0);
            } else {
                format.setMinimumFractionDigits(format.getMaximumFractionDigits());
            }
            return format.format(score);
        }
    }
}
