package pageargs

/** Arguments of a page to open: its screen kind and an optional payload. */
class PageArgs(val screen: Int, val payload: Any? = null)
