package sources

import app.contract.Source

/** The session's driver-settings source: api.load() asks the server for the settings again. */
class SettingsSource(@JvmField val api: Source)
