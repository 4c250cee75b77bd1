package pages

/** One page of the app's page stack, named by its screen. */
open class Page(val name: String)
