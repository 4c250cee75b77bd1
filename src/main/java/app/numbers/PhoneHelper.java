package app.numbers;

import app.components.ComponentBuilder;
import app.geo.Country;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

/** Phone number rules (libphonenumber): the formatter of a country's numbers. */
public final class PhoneHelper {
    public final PhoneNumberUtil util = PhoneNumberUtil.getInstance();

    /** The chosen country's formatter, else the region code's; null when neither is known. */
    public ComponentBuilder lookup(Country country, String regionCode) {
        String region = country != null ? country.code : regionCode;
        return region != null ? new ComponentBuilder(util, region) : null;
    }
}
