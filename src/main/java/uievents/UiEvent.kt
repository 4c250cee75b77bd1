package uievents

/** An event a view sends to its presenter. */
interface UiEvent
