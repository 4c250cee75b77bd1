/*
 * Routes an error through ErrorSource to an ErrorDialog listener and checks that the dialog shows
 * the error's message and that its positive button passes the same Throwable to the handler given
 * to the dialog.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ErrorDialogTest {

    @Test
    public void dispatchedErrorIsShownAndItsButtonHandsTheErrorOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Throwable> handed = new ArrayList<>();
        ErrorSource source = new ErrorSource();
        // The handler is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        source.errorListener = new ErrorDialog(activity, error -> {
            handed.add(error);
            return Unit.INSTANCE;
        });
        IllegalStateException error = new IllegalStateException("No connection");

        // run is called directly, so the dispatch happens on the test thread and the dialog exists
        // before it is looked up.
        new ErrorDispatchRunnable(source, error, 1).run();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No connection", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is drained so anything the click posted has run before the handler's list is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, handed.size());
        assertSame(error, handed.get(0));
    }
}
