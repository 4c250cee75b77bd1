package repository

/** Turns the drivers nearby subscription on or off, as a visible or a background one. */
class DriversControlRequest(val enabled: Boolean, val foreground: Boolean)
