package app.sheets

/** The bottom sheet controller, under the name the lazy values use. */
typealias SheetController = sheets.SheetController
