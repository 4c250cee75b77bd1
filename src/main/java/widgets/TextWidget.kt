package widgets

/** A screen's text view handle: widgets.Store under the name the settings screens use. */
typealias TextWidget = Store
