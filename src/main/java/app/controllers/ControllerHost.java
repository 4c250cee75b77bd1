/*
 * Links a controller to its numbered slot in a Processor and to the callback stored in that slot.
 * attach restores controllerId from a saved Bundle, looks up the Processor through the app graph,
 * and takes the callback from the screen in that slot. getCallback and dispatchPendingCallback
 * read that callback later.
 */
package app.controllers;

import android.content.Context;
import android.os.Bundle;

import com.lanviren.taxi.driver.DriverApp;

import app.callbacks.CallbackAction;
import app.controllers.base.ControllerCallback;
import app.controllers.base.ControllerOwner;
import app.logging.Logger2;
import app.processor.Processor;
import app.ui.modal.ModalOwner;
import app.work2.BaseScreen;

import java.util.Optional;

public final
class ControllerHost
{
    public static final Logger2 log = Logger2.forClass( ControllerHost.class );

    public final ControllerOwner controller;
    public Processor component;
    /**
     * -1 means no slot yet; attach either replaces it with a real index or returns false.
     */
    public int controllerId = -1;
    public ControllerCallback callback;
    public boolean pendingCallback;
    public DriverApp app;

    public
    ControllerHost(
        final ControllerOwner controller )
    {
        this.controller = controller;
    }

    public final
    Optional < ControllerCallback >
    getCallback()
    {
        // A missing callback is logged with a fresh Exception, so the log carries a stack trace.
        // The caller still gets an empty Optional instead of a throw.
        if ( callback == null )
            log.error( new Exception( controller +
                " has no callback. Controller id=" + controllerId +
                ". Returning optional" ) );
        return Optional.ofNullable( callback );
    }

    public final
    void
    dispatchPendingCallback()
    {
        if ( pendingCallback )
        {
            // The flag is cleared before dispatching, so a repeated call does nothing, even one
            // made during the dispatch.
            pendingCallback = false;
            getCallback().ifPresent( new CallbackAction( 4 ) );
        }
    }

    public final
    boolean
    attach(
        final Context context,
        final Bundle savedState )
    {
        if ( savedState != null )
            controllerId = savedState.getInt( "controller_id",
                controllerId );
        
        // With a saved bundle but no id, no lookup happens and the result depends on whatever
        // callback was already set. Example: no bundle, id -1 and a ModalOwner controller lead to
        // slot 0.
        if ( controllerId >= 0 || savedState == null )
        {
            app = DriverApp.from( context );
            component = app.graph().processorFor( this );
            if ( controllerId < 0 )
                if ( !( controller instanceof ModalOwner ) )
                    return false;
                else
                {
                    // A modal without a saved id takes slot 0, dropping any pending screen.
                    final BaseScreen pending =
                        component.pendingScreen;
                    if ( pending != null )
                    {
                        pending.dispose();
                        component.
                            pendingScreen = null;
                    }
                    controllerId = 0;
                }
            
            final BaseScreen controllers =
                component.getController( controllerId );
            // An empty slot gives a null callback, so attach returns false.
            callback = controllers == null ?
                null :
                ( ControllerCallback ) controllers.callback;
        }
        
        return callback != null;
    }
}
