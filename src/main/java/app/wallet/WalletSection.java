/*
 * Names the four wallet sections; each constant's ordinal follows its position in this list.
 */
package app.wallet;

public
enum WalletSection
{
   PAYMENT_METHODS,
   PAYOUT,
   PAYOUT_STRIPE,
   TRANSACTION_HISTORY
}
