package handling

import presentation.Logger

/** Turns the bank-account collection's answers into outcomes, logging what it can't read. */
class PaymentResultHandler(@JvmField val logger: Logger)
