/*
 * Holds a libphonenumber utility and a region code, and turns them into formatters on demand.
 */
package app.components;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

/** Makes the as-you-type phone formatter of one region. */
public final class ComponentBuilder {
    public final PhoneNumberUtil util;
    public final String region;

    public ComponentBuilder(PhoneNumberUtil util, String region) {
        this.util = util;
        this.region = region;
    }

    public AsYouTypeFormatter build() {
        // Each call yields a new formatter, so separate inputs don't share typed-digit state.
        return util.getAsYouTypeFormatter(region);
    }
}
