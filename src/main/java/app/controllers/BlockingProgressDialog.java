/*
 * A progress dialog that keeps itself in its ProgressOwner's dialog slot while shown. showFor
 * records the owner, then shows and registers the dialog only when that slot is empty. dismiss
 * clears the slot only if it still points at this dialog, then closes. Its message comes from a
 * string resource set in the constructor.
 */
package app.controllers;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.MotionEvent;

public final
class BlockingProgressDialog
    extends ProgressDialog
{
    public ProgressOwner owner;

    public
    BlockingProgressDialog(
        final ProgressOwner context )
    {
        super( context );
        setMessage( getContext().getString( 2131820598 ) );
    }

    public final
    void
    showFor(
        final ProgressOwner owner )
    {
        this.owner = owner;
        final Dialog ownerDialog = owner.dialog;
        // When the owner already holds a dialog, this one stays hidden, but the owner is still
        // recorded in this.owner.
        if ( ownerDialog != null )
            return;

        if ( ownerDialog != null )
        {
            dismiss();
            throw new RuntimeException( "Dialog was not shown." );
        }
        owner.dialog = this;
        show();
    }

    @Override
    public final
    void
    dismiss()
    {
        final DialogHost owner = this.owner;
        // The identity check stops a late dismiss from clearing another dialog that now holds the
        // owner's slot. With no owner recorded, the dialog just closes.
        if ( owner != null && owner.dialog == this )
            owner.dialog = null;
        super.dismiss();
    }

    @Override
    public final
    boolean
    dispatchTouchEvent(
        final MotionEvent ev )
    {
        ev.getAction();
        return super.dispatchTouchEvent( ev );
    }
}
