package model

/** Per-account settings the dispatch sends at login. */
class DriverSettings {
    var driversControlEnabled: Boolean? = null
    var heatmapEnabled: Boolean? = null
    var channels: Boolean? = null
    var minimalDeposit = 0.0
    var fixedAutocredit = false
    /** Numbers the SOS button calls. */
    var sosPhones: List<String> = emptyList()
}
