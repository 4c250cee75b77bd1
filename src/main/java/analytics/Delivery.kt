package analytics

/** How soon an analytics event is sent; INSTANTLY is also the SOS call's way when the main screen dials its one number. */
enum class Delivery : SosCallWay { INSTANTLY, BATCHED }
