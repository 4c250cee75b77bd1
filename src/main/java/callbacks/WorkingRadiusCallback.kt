package callbacks

/** Told when the working radius screen's map is ready: mapping.MapCallback under this name. */
typealias WorkingRadiusCallback = mapping.MapCallback
