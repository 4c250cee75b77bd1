package sources

/**
 * The call ServiceFactory kind 3 makes its Single of (kind 24): the merged adapter whose subscribe
 * fetches the messaging token on the messaging executor.
 */
typealias SourceCall = app.adapters.FunctionAdapter
