package core

import pages.PageStack
import presentation.Logger

/** What a presenter is built with: its environment, the page stack and the log. */
class PresenterArgs(val environment: PresenterEnvironment, val pageStack: PageStack, val logger: Logger)
