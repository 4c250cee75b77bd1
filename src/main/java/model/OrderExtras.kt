package model

/** Extra data of an order; code is a label key such as "vip_client". */
class OrderExtras(@JvmField val code: String?)
