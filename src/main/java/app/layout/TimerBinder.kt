package app.layout

/** Shows or hides the on-the-way timer: viewutils.ViewAnimations under the name its item imports. */
typealias TimerBinder = viewutils.ViewAnimations
