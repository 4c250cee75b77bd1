package app.screens

/** A view's state style (neutral, success, danger): contracts.ViewStyle under the name the theme resolver imports. */
typealias MessageLevel = contracts.ViewStyle
