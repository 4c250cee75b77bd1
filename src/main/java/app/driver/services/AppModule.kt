package app.driver.services

import store.LocalStore
import javax.inject.Provider

/** The app's service graph: the application's context module, and a provider of a new local store each time. */
class AppModule(@JvmField val appContext: AppContextModule) {
    @JvmField
    val localStoreProvider: Provider<Any> = Provider { LocalStore(appContext.application) }
}
