package status

import app.publishing.Publisher

/** Hands the status value the driver picks to its publisher. */
class StatusController(@JvmField val publisher: Publisher)
