package preferences

import store.LocalStore

/** The app's preferences, read and written through the local store. */
class PreferencesFacade(@JvmField val store: LocalStore)
