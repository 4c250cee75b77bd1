// Stand-in for the Stripe SDK's PaymentAnalyticsEvent (not served): the card metadata, payment method and confirmation events the app reports.
package com.stripe.android.networking

enum class PaymentAnalyticsEvent {
    CardMetadataPublishableKeyAvailable,
    CardMetadataPublishableKeyUnavailable,
    PaymentMethodCreate,
    PaymentIntentConfirm,
    SetupIntentConfirm,
}
