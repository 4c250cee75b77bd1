package app.authflow

/** State of the authentication web view: whether the flow has completed. */
class AuthWebViewState {
    @JvmField var completed = false
}
