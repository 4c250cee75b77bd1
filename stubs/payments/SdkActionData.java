// Stand-in for the Stripe SDK's StripeIntent.NextActionData.SdkData (not served): a 3-D Secure SDK challenge.
package payments;

public final class SdkActionData {
}
