package repository

/** Asks the dispatch to put the driver online or offline. */
class DriverStateRequest(val online: Boolean)
