package core

import app.context.AppContext
import pages.PageStack
import presentation.Logger

/**
 * What a presenter is built with: its environment, the page stack and the log; and the app context
 * the screens it opens beside itself (the side menu) are made in, set by whoever builds it.
 */
class PresenterArgs(val environment: PresenterEnvironment, val pageStack: PageStack, val logger: Logger) {
    var appContext: AppContext? = null
}
