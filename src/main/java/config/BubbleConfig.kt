package config

/** Context tag of the bubble's card events, read before each card event is logged. */
object BubbleConfig {
    @JvmField
    var eventContext: Int = 1
}
