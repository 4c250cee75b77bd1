package app.driver.ui

import android.view.MotionEvent
import app.booking.ScreenActionType
import app.common.DefaultInstanceFactory
import app.gestures.GestureStateFactory
import app.input.TouchState

abstract class DriverTouchAwareActivity : DriverMapBaseActivity(), ScreenActionType {
    private val gestureDetectorState = lazy(LazyThreadSafetyMode.NONE, GestureStateFactory(this, 29))
    private val touchEventState = lazy(LazyThreadSafetyMode.NONE, DefaultInstanceFactory(22))

    /**
     * Any pending task in the touch state runs before the event is dispatched. With none pending,
     * dispatch proceeds unchanged.
     */
    final override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        (touchEventState.value as TouchState).pending?.run()
        return super.dispatchTouchEvent(event)
    }
}
