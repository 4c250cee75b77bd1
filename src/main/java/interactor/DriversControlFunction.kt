package interactor

import com.google.firebase.messaging.q_2
import repository.DriversControlRepository

/** Passes the channels drivers control is subscribed to, and switches to their drivers nearby. */
class DriversControlFunction(private val driversControl: q_2) : io.reactivex.rxjava3.functions.Predicate<Any>, th.h_2<Any, Any> {
    override fun test(o: Any): Boolean =
        (driversControl.a as DriversControlRepository).channels.subscriptions[o as String] == true

    override fun apply(o: Any): Any = driversControl.drivers().updates(o as String)
}
