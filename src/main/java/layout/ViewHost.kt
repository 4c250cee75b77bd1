package layout

/** A host (activity) that a presenter attaches to. */
interface ViewHost
