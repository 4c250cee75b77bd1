package app.phonenumber;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

/** A phone number read by PhoneHelper, with the calling-code region it belongs to. */
public final class ComponentBuilder {
    /** An app.phonecode.CountryCode. */
    public final Object countryCode;
    public final Phonenumber.PhoneNumber number;

    public ComponentBuilder(Object countryCode, Phonenumber.PhoneNumber number) {
        this.countryCode = countryCode;
        this.number = number;
    }

    /** The number in international (E.164) form, as the backend stores it. */
    public String international() {
        return PhoneNumberUtil.getInstance().format(number, PhoneNumberUtil.PhoneNumberFormat.E164);
    }

    /** The national significant number, as the phone field shows it beside its code. */
    public String national() {
        return PhoneNumberUtil.getInstance().getNationalSignificantNumber(number);
    }
}
