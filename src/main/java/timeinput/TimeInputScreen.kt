package timeinput

/** The screen where the driver types a time in minutes; a distinct type for its presenter. */
interface TimeInputScreen
