package app.phone;

import app.phonecode.CountryCode;
import app.phonenumber.ComponentBuilder;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

/**
 * Reads and builds the driver's phone numbers (libphonenumber): a number that can't be read as a
 * valid one gives null.
 */
public final class PhoneHelper {
    public final String defaultRegion;

    public PhoneHelper(String defaultRegion) {
        this.defaultRegion = defaultRegion;
    }

    /** The number typed under a country code, or null when it is not a valid number there. */
    public ComponentBuilder build(CountryCode code, String nationalNumber) {
        if (code == null || nationalNumber == null) {
            return null;
        }
        return read(nationalNumber, code.code);
    }

    /** An international number as stored, or null when it can't be read. */
    public ComponentBuilder parse(String internationalNumber) {
        if (internationalNumber == null) {
            return null;
        }
        return read(internationalNumber, null);
    }

    public CountryCode defaultCode() {
        return new CountryCode(this.defaultRegion);
    }

    private static ComponentBuilder read(String number, String region) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber parsed = util.parse(number, region);
            if (!util.isValidNumber(parsed)) {
                return null;
            }
            return new ComponentBuilder(new CountryCode(util.getRegionCodeForNumber(parsed)), parsed);
        } catch (NumberParseException e) {
            return null;
        }
    }
}
