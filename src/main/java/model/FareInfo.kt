package model

import app.model.Money

/** The fare the server has for an order: its lines, its total and whether the total is final. */
class FareInfo(@JvmField val items: List<FareItem>?, @JvmField val amount: Money?, @JvmField val isFinal: Boolean)
