/*
 * Extends the driver map base so that, once onPostCreate has found the shown offer, each touch
 * first clicks the offer's userInteraction control and then goes through normal dispatch.
 */
package app.driver.ui

import android.view.MotionEvent
import app.booking.ScreenActionType
import app.common.DefaultInstanceFactory
import app.gestures.GestureStateFactory
import app.input.TouchState

abstract class DriverTouchAwareActivity : DriverMapBaseActivity(), ScreenActionType {
    /**
     * NONE mode does no locking; both lazies are read only in onPostCreate and dispatchTouchEvent.
     */
    private val gestureDetectorState = lazy(LazyThreadSafetyMode.NONE, GestureStateFactory(this, 29))
    private val touchEventState = lazy(LazyThreadSafetyMode.NONE, DefaultInstanceFactory(22))

    /** A touch on the offer's window is the driver's interaction with the app: its presenter takes it (the ring stops). */
    override fun onPostCreate(savedInstanceState: android.os.Bundle?) {
        super.onPostCreate(savedInstanceState)
        val offer = ((screen as? Q7.a_2)?.createdView as? app.booking.BasePresenter)?.state as? app.booking.BaseOfferState
        (touchEventState.value as TouchState).pending = offer?.let { Runnable { it.userInteraction.click() } }
    }

    /**
     * The pending action runs on every MotionEvent, moves included, and is not cleared here.
     */
    final override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        (touchEventState.value as TouchState).pending?.run()
        return super.dispatchTouchEvent(event)
    }
}
