package formatting;

import java.text.NumberFormat;
import java.util.Locale;

/** Formats counts, signed numbers and percentages. */
public final class NumberFormatter {
    private final Locale locale;

    public NumberFormatter(Locale locale) {
        this.locale = locale;
    }

    public String formatInt(int value) {
        return NumberFormat.getIntegerInstance(locale).format(value);
    }

    public String formatLong(long value) {
        return NumberFormat.getIntegerInstance(locale).format(value);
    }

    /** With its sign, also for a positive number: "+20". */
    public String formatSigned(int value) {
        String number = formatInt(Math.abs(value));
        return (value < 0 ? "-" : "+") + number;
    }

    /** A fraction as a percentage: 0.05 gives "5%". */
    public String formatPercent(double fraction) {
        NumberFormat format = NumberFormat.getPercentInstance(locale);
        format.setMaximumFractionDigits(1);
        return format.format(fraction);
    }
}
