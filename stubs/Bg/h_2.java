// Stand-in for the Stripe SDK's StripeIntent.NextActionType enum under its obfuscated name Bg.h_2 (Stripe is not served).
package Bg;

public enum h_2 {
    REDIRECT_TO_URL,
    USE_STRIPE_SDK,
    DISPLAY_OXXO_DETAILS,
    ALIPAY_REDIRECT,
    BLIK_AUTHORIZE,
    WECHAT_PAY_REDIRECT,
    VERIFY_WITH_MICRODEPOSITS,
    UPI_AWAIT_NOTIFICATION,
    CASH_APP_REDIRECT,
    DISPLAY_BOLETO_DETAILS,
    DISPLAY_KONBINI_DETAILS,
    DISPLAY_MULTIBANCO_DETAILS,
    SWISH_REDIRECT
}
