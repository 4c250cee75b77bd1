package model

import app.model.Money

/** One line of a fare: what it is for and its price. */
class FareItem(@JvmField val name: String?, @JvmField val price: Money)
