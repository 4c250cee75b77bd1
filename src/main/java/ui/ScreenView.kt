package ui

/** The view a detail screen creates: app.ui.ScreenView under the name its presenters import. */
typealias ScreenView = app.ui.ScreenView
