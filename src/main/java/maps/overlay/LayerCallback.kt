package maps.overlay

/** Told about a map layer it is attached to. */
interface LayerCallback
