/*
 * Opens IdentityCodeActivity under Robolectric and drives its presenter with delivered
 * ProfileEvents, reading the results from CodeVerificationViewState. A SET_CODE_FORMAT event sets
 * the code field's regex and maximum length. A SHOW_CODE_ERROR event sets the error text from the
 * engine and flags the field.
 */
package app.verification

import app.state2.ContactChannel
import app.state2.PhoneFormat
import app.state2.ProfileEvent
import app.state2.ProfileEventType
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The identity code screen as the app opens it (UserInfoPresenter verifying a changed phone or email). */
@RunWith(RobolectricTestRunner::class)
class CodeVerificationTest {
    @Test
    fun theCodeTakesDigitsOnlyUpToItsLengthAndAWrongOneIsNamed() {
        val activity = Robolectric.buildActivity(IdentityCodeActivity::class.java).setup().get()
        val presenter = activity.presenter!!
        // The screen is its presenter's own host, whatever the flow's navigator is.
        assertSame(activity, presenter.host().get())
        val code = (presenter.viewState as CodeVerificationViewState).codeField
        presenter.deliver(ProfileEvent(ProfileEventType.SET_CODE_FORMAT, PhoneFormat("0000", 4)))
        // Regex.matches needs the whole input to match, so the rejection of "12345" shows the
        // length limit lives in the pattern as well as in maxLength.
        val pattern = Regex(code.pattern.get())
        assertTrue(pattern.matches("1234"))
        assertFalse(pattern.matches("12a"))
        assertFalse(pattern.matches("12345"))
        assertEquals(4, code.maxLength.get())
        presenter.deliver(ProfileEvent(ProfileEventType.SHOW_CODE_ERROR, ContactChannel.INVALID))
        // The view state is read again here, and its error text must equal the engine's
        // invalid-code message.
        assertEquals(presenter.context.getEngine().invalidCodeError(), (presenter.viewState as CodeVerificationViewState).errorField.value.get())
        assertTrue(code.hasError.get())
    }
}
