package layout

/** A view a presenter attaches to. */
interface AttachedView
