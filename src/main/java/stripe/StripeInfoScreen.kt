package stripe

/** The screen that tells a driver about Stripe Connect payouts and how to sign up. */
interface StripeInfoScreen
