/*
 * Maps each card brand to a regular expression that must match the whole card number, anchored by
 * ^ and $. The map is filled once in a static initializer when the class loads, and the private
 * constructor keeps the class from being instantiated.
 */
package util;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

import model.CardBrand;

/**
 * Full-number patterns of the card brands. Narrow ranges come before the wide ones they overlap
 * (Switch and Solo before Visa and Maestro, Carte Blanche before Diners), since the first match wins.
 */
public final class CardPatterns {
    /**
     * The LinkedHashMap returns the brands in the put order below when iterated, even though the
     * field is declared as a plain HashMap.
     */
    public static final HashMap<CardBrand, Pattern> BY_BRAND = new LinkedHashMap<>();

    static {
        BY_BRAND.put(CardBrand.SWITCH, Pattern.compile("^(?:4903|4905|4911|4936|564182|633110|6333|6759)\\d{8,15}$"));
        BY_BRAND.put(CardBrand.SOLO, Pattern.compile("^(?:6334|6767)\\d{12}(?:\\d{2,3})?$"));
        BY_BRAND.put(CardBrand.LASER, Pattern.compile("^(?:6304|6706|6709|6771)\\d{12,15}$"));
        BY_BRAND.put(CardBrand.BELKART, Pattern.compile("^9112\\d{12}$"));
        // A 4 followed by 12, 15 or 18 digits, so 13, 16 or 19 digits in all.
        BY_BRAND.put(CardBrand.VISA, Pattern.compile("^4\\d{12}(?:\\d{3}){0,2}$"));
        // Prefixes 51 to 55 or 2221 to 2720, then 12 digits, so 16 digits in all.
        BY_BRAND.put(CardBrand.MASTERCARD, Pattern.compile("^(?:5[1-5]\\d{2}|222[1-9]|22[3-9]\\d|2[3-6]\\d{2}|27[01]\\d|2720)\\d{12}$"));
        BY_BRAND.put(CardBrand.AMEX, Pattern.compile("^3[47]\\d{13}$"));
        BY_BRAND.put(CardBrand.DISCOVER, Pattern.compile("^6(?:011|5\\d{2})\\d{12,15}$"));
        BY_BRAND.put(CardBrand.JCB, Pattern.compile("^(?:2131|1800|35\\d{2})\\d{12,15}$"));
        BY_BRAND.put(CardBrand.CARTE_BLANCHE, Pattern.compile("^389\\d{11}$"));
        BY_BRAND.put(CardBrand.DINERS_CLUB, Pattern.compile("^3(?:0[0-5]|[68]\\d)\\d{11}$"));
        BY_BRAND.put(CardBrand.ENROUTE, Pattern.compile("^(?:2014|2149)\\d{11}$"));
        BY_BRAND.put(CardBrand.UATP, Pattern.compile("^1\\d{14}$"));
        BY_BRAND.put(CardBrand.UNIONPAY, Pattern.compile("^62\\d{14,17}$"));
        BY_BRAND.put(CardBrand.MAESTRO, Pattern.compile("^(?:5[06-8]|6\\d)\\d{10,17}$"));
    }

    private CardPatterns() {
    }
}
