/*
 * Holds the card form's eleven inputs, three card fields followed by eight billing fields, each
 * fixed once by the constructor. The presenter subscribes to each field's typed-text stream.
 * billingFields hands out the billing ones as an array whose index is the reset kind for that
 * field.
 */
package app.payment;

/** The inputs of the card form: the card itself, then the billing fields. */
public final class CardFormView {
    public final FormField cardNumberField;
    public final FormField expiryField;
    public final FormField securityCodeField;
    public final FormField holderNameField;
    public final FormField houseNumberField;
    public final FormField streetField;
    public final FormField postalCodeField;
    public final FormField cityField;
    public final FormField regionField;
    public final FormField countryField;
    public final FormField emailField;

    public CardFormView(FormField cardNumberField, FormField expiryField, FormField securityCodeField,
                        FormField holderNameField, FormField houseNumberField, FormField streetField,
                        FormField postalCodeField, FormField cityField, FormField regionField,
                        FormField countryField, FormField emailField) {
        this.cardNumberField = cardNumberField;
        this.expiryField = expiryField;
        this.securityCodeField = securityCodeField;
        this.holderNameField = holderNameField;
        this.houseNumberField = houseNumberField;
        this.streetField = streetField;
        this.postalCodeField = postalCodeField;
        this.cityField = cityField;
        this.regionField = regionField;
        this.countryField = countryField;
        this.emailField = emailField;
    }

    /** The billing fields in the order FieldResetTask numbers them (0 holder name ... 7 email). */
    public FormField[] billingFields() {
        // A new array is built on each call, so changing it leaves the view alone. Its order must
        // match the kinds the presenter hands to FieldResetTask: index 3 is the postal code field,
        // so it gets reset kind 3. Reordering the array changes which reset kind each field's
        // edits set off.
        return new FormField[]{holderNameField, houseNumberField, streetField, postalCodeField, cityField,
                regionField, countryField, emailField};
    }
}
