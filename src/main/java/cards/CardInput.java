package cards;

import logging.Logger2;

/** Text rules of the card form's inputs. */
public final class CardInput {
    public static final Logger2 LOG = Logger2.forClass(CardInput.class);

    private CardInput() {
    }

    /** The number's digits in groups of four: "4111111111111111" shows as "4111 1111 1111 1111". */
    public static String format(String number) {
        if (number == null) {
            return null;
        }
        String digits = number.replaceAll("\\D", "");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                out.append(' ');
            }
            out.append(digits.charAt(i));
        }
        return out.toString();
    }

    /** An expiry as MM/YY: its first four digits, with the slash after the month ("1227" shows as "12/27"). */
    public static String clean(String expiry) {
        if (expiry == null) {
            return null;
        }
        String digits = expiry.replaceAll("\\D", "");
        if (digits.length() > 4) {
            digits = digits.substring(0, 4);
        }
        return digits.length() > 2 ? digits.substring(0, 2) + "/" + digits.substring(2) : digits;
    }
}
