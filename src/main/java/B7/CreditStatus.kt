package B7

/** The dispatch's answer to a go-online request about the driver's credit. */
enum class CreditStatus { OK, NOT_ENOUGH_CREDIT }
