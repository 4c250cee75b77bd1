/*
 * Turns a payment or setup intent plus an error code into a user-facing error string, or null when
 * no specific message is chosen. It also acts as a Provider that hands out its Context, and as a
 * loader factory whose ContextLoader mode depends on the variant.
 */
package app.util

import android.content.Context
import com.stripe.android.model.StripeIntent
import errors.UnhandledCaseException
import app.inject.Provider
import com.lanviren.taxi.driver.R
import loaders.ContextLoader
import loaders.DataLoaderFactory
import loaders.LoaderRegistry
import loaders.ModelLoader
import messages.ErrorLocalizer
import payments.PaymentErrorType
import payments.PaymentFlowIntent
import payments.PaymentIntentModel
import payments.PaymentMethodType
import payments.SdkActionData
import payments.SetupErrorType
import payments.SetupIntentModel

class PaymentErrorMessages : DataLoaderFactory, Provider {
    @JvmField
    val variant: Int

    @JvmField
    val context: Context

    // The flag only tells this constructor apart from the other one.
    constructor(context: Context, variant: Int, flag: Boolean) {
        this.variant = variant
        this.context = context
    }

    constructor(context: Context, variant: Int) {
        this.variant = variant
        this.context = context
    }

    /**
     * Error code 4 returns the in-progress message before the intent is looked at at all.
     */
    fun getErrorMessage(intent: PaymentFlowIntent, errorCode: Int): String? {
        if (errorCode == 4) {
            return context.resources.getString(R.string.error_payment_in_progress)
        }

        val paymentMethod = intent.paymentMethod()
        // Null is returned when a card payment's next action is SdkActionData, or when the status
        // is neither RequiresPaymentMethod nor RequiresAction.
        val shouldShowGeneralError = (
                (paymentMethod != null && paymentMethod.type == PaymentMethodType.Card && intent.nextActionData() is SdkActionData)
                        || (intent.status() != StripeIntent.Status.RequiresPaymentMethod
                        && intent.status() != StripeIntent.Status.RequiresAction)
                )
        if (shouldShowGeneralError) return null

        when (intent) {
            is PaymentIntentModel -> {
                // A RequiresAction status counts as declined unless the payment method type's
                // supportsActions is true; a missing method or type also counts.
                val isRequiresActionStatusWithRedirectUnauthorized =
                    intent.intentStatus == StripeIntent.Status.RequiresAction &&
                            intent.intentPaymentMethod?.type?.supportsActions != true
                if (isRequiresActionStatusWithRedirectUnauthorized) {
                    return context.resources.getString(R.string.error_payment_payment_method_declined)
                }
                val lastPaymentError = intent.lastPaymentError
                when {
                    // An authentication failure code is checked before the card-error branch, so
                    // it always gets the declined message.
                    lastPaymentError?.code == "payment_intent_authentication_failure" -> {
                        return context.resources.getString(R.string.error_payment_payment_method_declined)
                    }

                    lastPaymentError != null && lastPaymentError.type == PaymentErrorType.CardError -> {
                        // Card errors use the localized message for the code when localization is
                        // on; otherwise the error's own message is used, falling back to the
                        // localized one if that message is null.
                        return if (ErrorLocalizer.useLocalizedMessages()) {
                            ErrorLocalizer.localizedMessage(context, lastPaymentError.code)
                        } else {
                            lastPaymentError.message ?: ErrorLocalizer.localizedMessage(context, lastPaymentError.code)
                        }
                    }
                }
            }
            is SetupIntentModel -> {
                val lastSetupError = intent.lastSetupError
                when {
                    lastSetupError?.code == "setup_intent_authentication_failure" -> {
                        return context.resources.getString(R.string.error_payment_payment_method_declined)
                    }
                    lastSetupError != null && lastSetupError.type == SetupErrorType.CardError -> {
                        return if (ErrorLocalizer.useLocalizedMessages()) {
                            ErrorLocalizer.localizedMessage(context, lastSetupError.code)
                        } else {
                            lastSetupError.message ?: ErrorLocalizer.localizedMessage(context, lastSetupError.code)
                        }
                    }
                }
            }
            else -> throw UnhandledCaseException(0)
        }

        // Errors of other types, or no recorded error, give null.
        return null
    }

    override fun get(): Any {
        return context
    }

    override fun createFactory(registry: LoaderRegistry): ModelLoader<*, *> {
        // Variant 1 builds a loader with mode 0; any other variant uses mode 2.
        return when (variant) {
            1 -> ContextLoader(context, 0)
            else -> ContextLoader(context, 2)
        }
    }
}
