package eventparams

import analytics.Delivery

/** Options of one analytics event: its delivery and the parameter set it carries. */
class EventOptions(val delivery: Delivery, val kind: Int)
