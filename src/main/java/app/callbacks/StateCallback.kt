package app.callbacks

/** The session state consumer (crash keys of the driver status, the stored last status), under the name the plugins use. */
typealias StateCallback = app.wrap.MultiTypeWrapper
