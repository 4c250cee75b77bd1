package app.observers

/** The stream observer of item and error callbacks, under the name the plugins use. */
typealias CallbackObserver = app.rx.stream.CallbackObserver
