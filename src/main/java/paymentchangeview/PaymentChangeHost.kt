package paymentchangeview

/** The preorder screen that changes the order's card, as its view side sees it. */
interface PaymentChangeHost
