package app.bubble

/** Called when the bubble asks to open (primary) or close (secondary) the offer in the app. */
fun interface BubbleCallback {
    operator fun invoke()
}
