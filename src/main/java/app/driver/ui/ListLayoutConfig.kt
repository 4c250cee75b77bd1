package app.driver.ui

/** Layout of a list: orientation (0 vertical) and whether it starts from the end. */
class ListLayoutConfig(@JvmField val orientation: Int, @JvmField val reverse: Boolean)
