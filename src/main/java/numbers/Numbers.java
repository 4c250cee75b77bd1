package numbers;

import java.math.BigDecimal;

/** Plain number texts. */
public final class Numbers {
    private Numbers() {
    }

    /** A number without trailing zeros: 4.50 gives "4.5", 5.0 gives "5". */
    public static String format(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}
