package app.money;

import java.util.Locale;

/** Currency code helpers. */
public final class Currencies {

    private Currencies() {
    }

    /** The ISO code of a currency (an enum constant or a code in any case), in upper case; null stays null. */
    public static String normalize(Object currency) {
        if (currency == null) {
            return null;
        }
        String code = currency instanceof Enum ? ((Enum<?>) currency).name() : currency.toString();
        return code.trim().toUpperCase(Locale.ROOT);
    }
}
