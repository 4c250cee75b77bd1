package repository

import B7.CreditStatus
import model.DriverState

/** The dispatch's answer to a DriverStateRequest: the state it set and the credit verdict. */
class DriverStateAnswer(val state: DriverState, val credit: CreditStatus)
