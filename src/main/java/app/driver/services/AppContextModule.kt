package app.driver.services

import android.app.Application
import dagger.internal.DoubleCheck
import store.LocalStore
import tracking.ActivityTracker
import javax.inject.Provider

/** The application and the app-wide values the services are made from: the activity in front and the one local store. */
class AppContextModule(@JvmField val application: Application) {
    @JvmField
    val foregroundActivities: Any = ActivityTracker.activityUpdates

    @JvmField
    val storeProvider: Provider<Any> = DoubleCheck.provider(Provider<Any> { LocalStore(application) })
}
