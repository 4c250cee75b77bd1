package transaction

import android.app.Activity
import android.content.Intent
import args.TransactionArgs
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import threeds.ChallengeOutcome

/**
 * Ends the challenge screen with the challenge's outcome for the intent it was started with. Takes the
 * continuation slot of the callers' suspend-lambda form (always null here).
 */
class ChallengeCompletionJob(
    private val activity: Stripe3ds2TransactionActivity,
    private val outcome: ChallengeOutcome,
    private val args: TransactionArgs,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = Intent()
            .putExtra("client_secret", args.clientSecret)
            .putExtra("status", outcome.status)
            .putExtra("error", outcome.error)
        activity.setResult(Activity.RESULT_OK, result)
        activity.finish()
    }
}
