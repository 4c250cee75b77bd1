package app.coroutines;

import app.math.NumberFormatStyle;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Number helpers of the amount screens. */
public final class CoroutineSuspendUtil {
    private CoroutineSuspendUtil() {
    }

    /**
     * Writes value (in units of 10^-scale) as a decimal with scale places, grouped by thousands when
     * grouping is set; a value of 0 writes the amount's own figure instead.
     */
    public static String scale(NumberFormatStyle style, long amount, int scale, long value, boolean grouping) {
        BigDecimal number = BigDecimal.valueOf(value != 0 ? value : amount, scale);
        DecimalFormat format = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.getDefault()));
        format.setGroupingUsed(grouping);
        format.setMinimumFractionDigits(scale);
        format.setMaximumFractionDigits(scale);
        return format.format(number);
    }
}
