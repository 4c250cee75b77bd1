package widget

/** An editable field of a screen whose value is of type [T]. */
class SimpleEditWidget<T>
