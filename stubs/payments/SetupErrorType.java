// Stand-in for the Stripe SDK's SetupIntent.Error.Type (not served).
package payments;

public enum SetupErrorType {
    CardError
}
