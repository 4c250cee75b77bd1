package prefs

/** Settings that follow the app state: updates carries changes pushed by the app itself. */
class AppStateSettings(val store: SettingsStore) {
    val updates = Qh.h_2<String>()
}
