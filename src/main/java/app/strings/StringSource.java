/*
 * Declares the text accessors that ride code reads; RideContext.getStrings builds one lazily and
 * drops it whenever the config changes. Most methods take no arguments and return a fixed text,
 * some take one key and two take a pair of keys, and resolve puts a value into a label's text. No
 * defaults are given, so an implementation must supply every method.
 */
package app.strings;

/**
 * Callers reach an instance through RideContext.getStrings rather than keeping their own, so they
 * see the one built for the current config.
 */
public interface StringSource
{
    String lookupKeyA(String keyS);

    String lookupKeyAZero(String keySc0);

    String lookupKeyB(String keySc0);

    String fetchKeyBZero();

    String fetchKeyC();

    String lookupKeyCZero(String keyC);

    String fetchKeyD();

    String fetchKeyDZero();

    String fetchKeyE();

    String lookupKeyEZero(String keySc0);

    String fetchKeyF();

    String lookupKeyG(String keyS);

    String lookupKeyH(String keySc0);

    String fetchKeyI();

    String fetchKeyJ();

    String fetchKeyK();

    String fetchKeyL();

    String fetchKeyM();

    String fetchKeyN();

    String fetchKeyO();

    String lookupKeyP(String keySc0);

    String fetchKeyQ();

    String fetchKeyR();

    String fetchKeyS();

    String fetchKeyT();

    String lookupKeyU(String keySc0);

    String lookupKeyV(String keySc0);

    String fetchKeyW();

    String fetchKeyX();

    String fetchKeyY();

    String fetchKeyZ();

    String fetchLowerA();

    String fetchLowerAZero();

    String fetchLowerB();

    String lookupLowerBZero(String keySc0);

    String fetchLowerC();

    String fetchLowerCZero();

    String fetchLowerD();

    String fetchLowerDZero();

    String lookupLowerE(String keySc0);

    String fetchLowerEZero();

    String fetchLowerF();

    String fetchLowerFZero();

    String fetchLowerG();

    String lookupLowerGZero(String keySc0);

    String fetchLowerH();

    String fetchLowerHZero();

    String fetchLowerI();

    String fetchLowerIZero();

    String fetchLowerJ();

    String fetchLowerJZero();

    String fetchLowerK();

    String fetchLowerKZero();

    String fetchLowerL();

    String fetchLowerLZero();

    String fetchLowerM();

    String fetchLowerMZero();

    String lookupLowerN(String keySc0);

    String fetchLowerNZero();

    String fetchLowerO();

    String fetchLowerOZero();

    String fetchLowerP();

    String fetchLowerPZero();

    String fetchLowerQ();

    String fetchLowerQZero();

    String fetchLowerR();

    String fetchLowerRZero();

    /**
     * One of two methods that combine two keys into one text.
     */
    String lookupPairS(String keyF, String keySc0);

    String fetchLowerSZero();

    String fetchLowerT();

    String fetchLowerTZero();

    String fetchLowerU();

    String fetchLowerUZero();

    String fetchLowerV();

    String fetchLowerVZero();

    String fetchLowerW();

    String fetchLowerWZero();

    String fetchLowerX();

    String fetchLowerXZero();

    /**
     * Takes the same pair of key parameters as lookupPairS.
     */
    String lookupPairY(String keyF, String keySc0);

    String fetchLowerYZero();

    String fetchLowerZ();

    String fetchLowerZZero();

    /** The label's text with the given value put in. */
    String resolve(String label, String value);
    /** The text shown when nothing is configured. */
    String defaultText();
}
