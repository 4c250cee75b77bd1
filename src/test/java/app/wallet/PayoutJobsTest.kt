package app.wallet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.DriverRun

/** The wallet's payout jobs as a driver does them on the main screen's window, from the launcher, with the dispatch stand-in. */
@RunWith(RobolectricTestRunner::class)
class PayoutJobsTest {
    @Test
    fun aPayoutAccountsNewImagePickedInEditModeIsSavedToDispatchAndComesBackInTheList() = DriverRun().use { run ->
        val main = run.toMainScreen()
        run.tap(run.menuRow(main, "Credit"))
        run.tap(run.view("Payout"))
        run.tap(run.view("Change"))
        // In edit mode the record's row opens the device's image picker; the image picked last is the record's new one.
        fun pick(row: String, image: String) {
            run.tap(run.view(row))
            val picker = shadowOf(main).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(image)))
        }
        pick("iban  DE89370400440532013000", "content://gallery/old.jpg")
        pick("iban  content://gallery/old.jpg", "content://gallery/statement.jpg")
        assertTrue(run.view("iban  content://gallery/statement.jpg").isShown)
        // Saved, it goes to dispatch (its record, 145) and edit mode ends; the list shows the record dispatch sends back (405).
        run.tap(run.view("Save"))
        run.await { run.server.received.any { it.id == app.model.PayoutRecord.ID } }
        run.await { run.views(main.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "iban  content://gallery/statement.jpg" } }
        assertTrue(run.view("Change").isShown)
    }

    @Test
    fun theStripePayoutSetupTakesItsModeFromTheServersProfileAtTheDriversTap() = DriverRun().use { run ->
        val main = run.toMainScreen()
        run.tap(run.menuRow(main, "Credit"))
        run.tap(run.view("Payout stripe"))
        // anna's profile (405) says her onboarding is not completed: the setup's tap puts it in onboarding mode.
        run.tap(run.view("I already have an account"))
        assertTrue(run.view("Your payout account is connected: finish its setup").isShown)
        assertEquals("Continue setup", main.window.decorView.findViewWithTag<TextView>("stripeButton").text.toString())
    }
}
