package model

/** When (server time, epoch ms) an order reached a status. */
class StatusTime(@JvmField val time: Long)
