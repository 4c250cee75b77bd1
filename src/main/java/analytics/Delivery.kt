package analytics

/** How soon an analytics event is sent. */
enum class Delivery { INSTANTLY, BATCHED }
