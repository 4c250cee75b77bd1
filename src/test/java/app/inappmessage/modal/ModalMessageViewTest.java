/*
 * Checks how ModalMessageView binds a message. It covers which of the title, body, header image
 * and primary button are shown, their text and colours, and the click wiring for the action button
 * and for dismissal. Each view is built by bind with the same inflater and the shared dismiss
 * callback, which counts its calls in dismissed.
 */
package app.inappmessage.modal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModalMessageViewTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AtomicInteger dismissed = new AtomicInteger();
    /**
     * Counts dismiss calls, so a test can check that a click reached it exactly once.
     */
    private final j4.h_2 dismiss = new j4.h_2(dismissed::incrementAndGet);

    private ModalMessageView bind(L6.h_2 message, HashMap listeners) {
        ModalMessageView view = new ModalMessageView(new B6.k(400, 300), LayoutInflater.from(app), message);
        view.m(listeners, dismiss);
        return view;
    }

    @Test
    public void modalShowsTitleBodyAndButtonAndDismisses() {
        L6.a_2 action = new L6.a_2("https://localhost/offer", new L6.d_2(new L6.l("Open", "#FFFFFF"), "#1565C0"));
        L6.i_2 message = new L6.i_2(new L6.l("Title", "#000000"), new L6.l("Body", "#333333"), null, action, "#FAFAFA");
        // Listeners are looked up by the action object itself, so the same instance must go both
        // here and in the message.
        HashMap listeners = new HashMap();
        AtomicInteger opened = new AtomicInteger();
        listeners.put(action, (View.OnClickListener) v -> opened.incrementAndGet());
        ModalMessageView view = bind(message, listeners);

        assertSame(message, view.modalMessage);
        assertEquals(View.VISIBLE, view.titleView.getVisibility());
        assertEquals("Title", view.titleView.getText().toString());
        assertEquals(View.VISIBLE, view.bodyView.getVisibility());
        assertEquals("Body", view.bodyView.getText().toString());
        // Colours arrive as hex strings, so the body text colour is compared with the parsed
        // value.
        assertEquals(Color.parseColor("#333333"), view.bodyView.getCurrentTextColor());
        assertEquals(View.GONE, view.headerImage.getVisibility());
        // With no image the header is hidden, but its max height still matches the first size
        // given in bind.
        assertEquals(400, view.headerImage.getMaxHeight());
        assertEquals(View.VISIBLE, view.primaryButton.getVisibility());
        assertEquals("Open", view.primaryButton.getText().toString());
        // Runs the listener mapped to the action, so opened goes to 1.
        view.primaryButton.performClick();
        assertEquals(1, opened.get());
        // A click on the divider calls the dismiss callback once.
        view.dividerView.performClick();
        assertEquals(1, dismissed.get());
    }

    @Test
    public void emptyPartsAreHiddenAndOtherTypesAreNotBound() {
        // A null title, a body with empty text, an image and no action: only the image should
        // show.
        L6.i_2 message = new L6.i_2(null, new L6.l("", null), new L6.f_2("https://localhost/a.png"), null, null);
        ModalMessageView view = bind(message, new HashMap());
        assertEquals(View.GONE, view.titleView.getVisibility());
        // The scroll view is hidden along with the empty body.
        assertEquals(View.GONE, view.scrollView.getVisibility());
        assertEquals(View.GONE, view.bodyView.getVisibility());
        assertEquals(View.GONE, view.primaryButton.getVisibility());
        assertEquals(View.VISIBLE, view.headerImage.getVisibility());

        // A banner-type message is not a modal, so nothing is bound: modalMessage stays null and
        // the title keeps empty text.
        ModalMessageView banner = bind(new L6.h_2(com.google.firebase.inappmessaging.model.MessageType.BANNER), new HashMap());
        assertNull(banner.modalMessage);
        assertTrue(banner.titleView.getText().length() == 0);
    }
}
