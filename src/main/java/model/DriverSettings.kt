package model

/**
 * Per-account settings the dispatch sends at login (message id 1329, chosen): field 1 an SOS number each, 2 the minimal
 * deposit (its decimal text), 3 whether the autocredit is fixed, 4 channels, 5 the heatmap and 6 drivers nearby switches
 * (each sent only when the server names it), 7 whether the levels onboarding is on.
 */
class DriverSettings : messaging.IncomingMessage() {
    var driversControlEnabled: Boolean? = null
    var heatmapEnabled: Boolean? = null
    var channels: Boolean? = null
    var minimalDeposit = 0.0
    var fixedAutocredit = false
    /** Numbers the SOS button calls. */
    var sosPhones: List<String> = emptyList()
    /** Whether the side menu lists the levels (its onboarding). */
    var onboardingEnabled = false

    override fun getId() = ID

    override fun writeFields(out: connection.MessageCodec.Writer) {
        sosPhones.forEach { out.writeString(1, it) }
        out.writeString(2, minimalDeposit.toString())
        out.writeBool(3, fixedAutocredit)
        channels?.let { out.writeBool(4, it) }
        heatmapEnabled?.let { out.writeBool(5, it) }
        driversControlEnabled?.let { out.writeBool(6, it) }
        out.writeBool(7, onboardingEnabled)
    }

    override fun readField(field: Int, `in`: connection.MessageCodec.Reader): Boolean {
        when (field) {
            1 -> sosPhones = sosPhones + `in`.readString()
            2 -> minimalDeposit = `in`.readString().toDouble()
            3 -> fixedAutocredit = `in`.readBool()
            4 -> channels = `in`.readBool()
            5 -> heatmapEnabled = `in`.readBool()
            6 -> driversControlEnabled = `in`.readBool()
            7 -> onboardingEnabled = `in`.readBool()
            else -> return false
        }
        return true
    }

    companion object {
        const val ID = 1329
    }
}
