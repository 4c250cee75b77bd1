package booking

/** Kind of offer a tracker session follows. */
enum class BookingType {
    INSTANT_BOOKING,
    PRE_BOOKING,
}
