package app.payments

/** Payment methods shown on the bubble card: up to two icons (drawable ids, 0 for none) and a label. */
open class BubblePaymentMethods {
    @JvmField
    var thirdParty: Boolean = false
    @JvmField
    var firstIcon: Int = 0
    @JvmField
    var secondIcon: Int = 0
    @JvmField
    var label: String? = null
}
