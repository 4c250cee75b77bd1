package app.ui

/** A screen that a presenter shows its state on; a distinct type for the presenters that cast to it. */
interface ScreenView
