/*
 * Clears the error shown on one field of the card form when run, and the kind fixed at
 * construction picks the field. Each run casts the presenter's view to CardFormView, so the task
 * must only run while that view is a CardFormView.
 */
package app.payment;

// Clears the error of one card form field, chosen by kind.
public final class FieldResetTask implements Runnable {
    public final int kind;
    public final CardFormPresenter presenter;

    public FieldResetTask(CardFormPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // Kinds 0 to 6 map to holder name, house number, street, postal code, city, region and
        // country in that order; any other value, negative ones included, clears the email field.
        switch (this.kind) {
            case 0:
                ((CardFormView) this.presenter.view).holderNameField.setError(null);
                return;
            case 1:
                ((CardFormView) this.presenter.view).houseNumberField.setError(null);
                return;
            case 2:
                ((CardFormView) this.presenter.view).streetField.setError(null);
                return;
            case 3:
                ((CardFormView) this.presenter.view).postalCodeField.setError(null);
                return;
            case 4:
                ((CardFormView) this.presenter.view).cityField.setError(null);
                return;
            case 5:
                ((CardFormView) this.presenter.view).regionField.setError(null);
                return;
            case 6:
                ((CardFormView) this.presenter.view).countryField.setError(null);
                return;
            default:
                ((CardFormView) this.presenter.view).emailField.setError(null);
                return;
        }
    }
}
