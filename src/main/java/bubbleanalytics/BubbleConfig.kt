package bubbleanalytics

/** Version tag of the bubble's analytics events, read before each bubble event is logged. */
object BubbleConfig {
    @JvmField
    var version: Int = 1
}
