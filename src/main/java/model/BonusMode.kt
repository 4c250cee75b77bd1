package model

/** When the driver's bonus is shown with an offer. */
enum class BonusMode {
    NEVER,
    ALWAYS,
}
