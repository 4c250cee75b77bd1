package app.controllers

import androidx.appcompat.app.AppCompatActivity
import app.callbacks.MessageViewModel
import messages.MessageAction

/** An activity with a message area, which the activity tracker fills with a queued message. */
abstract class ConnectionOwner : AppCompatActivity() {
    @JvmField
    val messageViewModel: Lazy<MessageViewModel> = lazy { MessageViewModel() }

    open fun showMessage(title: String?, message: String?, primary: MessageAction?, secondary: MessageAction?) {
        val state = messageViewModel.value.messageState
        state.title = title
        state.message = message
    }
}
