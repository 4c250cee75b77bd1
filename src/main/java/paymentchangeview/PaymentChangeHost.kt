package paymentchangeview

/** The preorder's change-of-card screen, as its view side sees it. */
interface PaymentChangeHost
