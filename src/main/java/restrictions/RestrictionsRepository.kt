package restrictions

import prefs.SettingsStore

/** Where the answer to the background restrictions request is kept. */
class RestrictionsRepository(val local: SettingsStore)
