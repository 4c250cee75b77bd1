/*
 * Checks how CardFormPresenter reacts to text set in the CardFormView's fields. The card number is
 * stripped of spaces, cut to 19 digits and grouped in fours. Once at least 12 digits are in, the
 * number's brand sets the security code length, which also trims a code already typed. The expiry
 * is cut to four digits with a slash after the month. Editing a billing field clears only that
 * field's error. setUp calls onStart before any text is set, and each assertion relies on the
 * presenter reacting to setText.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardFormTest {
    private CardFormView view;
    private CardFormPresenter presenter;

    /**
     * Each field wraps its own EditText, so text and errors never leak between fields.
     */
    private static FormField field() {
        return new FormField(new EditText(RuntimeEnvironment.getApplication()));
    }

    @Before
    public void setUp() {
        view = new CardFormView(field(), field(), field(), field(), field(), field(), field(), field(), field(),
                field(), field());
        presenter = new CardFormPresenter(view);
        // The reformatting checked below happens only after the presenter has started.
        presenter.onStart();
    }

    @Test
    public void numberIsCleanedFormattedAndSetsTheSecurityCodeLengthByBrand() {
        view.cardNumberField.editText.setText("3782 822463 10005");
        // The digits 378282246310005 (15) are grouped in fours as 4+4+4+3, and their brand sets a
        // 4-digit security code.
        assertEquals("3782 8224 6310 005", view.cardNumberField.editText.getText().toString());
        assertEquals(4, presenter.securityCodeLength);
        view.securityCodeField.editText.setText("12345");
        assertEquals("1234", view.securityCodeField.editText.getText().toString());

        // 20 digits are cut to 19; a Visa number asks 3 digits and cuts the code already typed.
        view.cardNumberField.editText.setText("4111 1111 1111 1111 2222");
        // 20 digits are cut to the first 19 and then grouped as 4+4+4+4+3.
        assertEquals("4111 1111 1111 1111 222", view.cardNumberField.editText.getText().toString());
        assertEquals(3, presenter.securityCodeLength);
        assertEquals("123", view.securityCodeField.editText.getText().toString());

        // Under 12 digits the brand is not looked at and the length stays.
        presenter.securityCodeLength = 4;
        view.cardNumberField.editText.setText("3782");
        assertEquals(4, presenter.securityCodeLength);

        // "12275" keeps its first four digits, 1227, shown as "12/27".
        view.expiryField.editText.setText("12275");
        assertEquals("12/27", view.expiryField.editText.getText().toString());
    }

    @Test
    public void editingABillingFieldClearsItsError() {
        // The card number is not among the billing fields, so its error survives the edits below.
        FormField[] billing = view.billingFields();
        for (FormField f : billing) {
            f.setError("Required");
        }
        view.cardNumberField.setError("Required");
        for (FormField f : billing) {
            f.editText.setText("x");
            assertNull(f.error);
        }
        assertEquals("Required", view.cardNumberField.error);
    }
}
