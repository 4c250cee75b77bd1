package widgets

/** A screen's button handle: widgets.ActionWidget under the name the settings screens use. */
typealias ButtonWidget = ActionWidget
