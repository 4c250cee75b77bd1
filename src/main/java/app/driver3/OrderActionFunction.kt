package app.driver3

/** An action on the offer shown in the bubble (accept, decline or timeout), run by the bubble. */
fun interface OrderActionFunction {
    operator fun invoke()
}
