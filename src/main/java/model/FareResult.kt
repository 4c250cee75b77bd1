package model

import app.model.Money

/** What the taximeter counts up to: the distance driven (metres) and the fare for it. */
class FareResult(@JvmField val distance: Double, @JvmField val fare: Money?)
