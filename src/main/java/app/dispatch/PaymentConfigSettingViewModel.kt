package app.dispatch

import android.util.Log
import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The bank-account linking screen's model: its configuration, the backend, the context its jobs
 * run in, the session state once synchronized, the events the screen acts on and how the session ended.
 */
class PaymentConfigSettingViewModel(
    @JvmField val configuration: SessionConfiguration,
    @JvmField val repository: SessionRepository,
    @JvmField val workContext: CoroutineContext,
) : ViewModel() {
    @JvmField
    val state = MutableStateFlow<SessionState?>(null)

    @JvmField
    val events = MutableSharedFlow<SessionEvent>(extraBufferCapacity = 1)

    @JvmField
    val results = MutableSharedFlow<SessionResult>(extraBufferCapacity = 1)

    fun logError(message: String, error: Throwable) {
        Log.e("PaymentConfigSetting", message, error)
    }
}
