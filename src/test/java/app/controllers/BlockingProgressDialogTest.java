/*
 * Checks that a BlockingProgressDialog shown for a ProgressOwner takes the owner's dialog slot,
 * that a second one for the same busy owner is refused, and that dismissing clears the slot only
 * for the dialog holding it.
 */
package app.controllers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BlockingProgressDialogTest {

    /**
     * An empty concrete subclass, so Robolectric can build ProgressOwner as an activity.
     */
    public static class Host extends ProgressOwner {
    }

    @Test
    public void showsOncePerOwnerAndFreesOnlyItsOwnSlot() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        BlockingProgressDialog first = new BlockingProgressDialog(host);
        first.showFor(host);
        assertTrue(first.isShowing());
        assertSame(first, host.dialog);
        // The latest dialog being this one confirms it was really shown, not just stored in the
        // slot.
        assertSame(first, ShadowDialog.getLatestDialog());

        // A second dialog for a busy owner is not shown and does not take the slot.
        BlockingProgressDialog second = new BlockingProgressDialog(host);
        second.showFor(host);
        assertFalse(second.isShowing());
        assertSame(first, host.dialog);
        // Dismissing the refused dialog leaves first in the slot.
        second.dismiss();
        assertSame(first, host.dialog);

        first.dismiss();
        assertNull(host.dialog);
        assertFalse(first.isShowing());
    }
}
