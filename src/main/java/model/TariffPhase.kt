package model

/** Where the tariff of an order stands: metering before the trip ends, or after it finished. */
enum class TariffPhase {
    ACTIVE,
    AFTER_FINISHED
}
