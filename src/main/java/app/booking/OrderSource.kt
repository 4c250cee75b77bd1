package app.booking

/** The offer as the bubble's consumers name it. */
typealias OrderSource = order.OrderSource
