package contracts

/** A part of a screen its presenter can enable and show or hide: app.contracts.ViewContract under this name. */
typealias ViewContract = app.contracts.ViewContract
