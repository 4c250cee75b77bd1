package app.rows

/** A holder of one row of a screen's list. */
interface RowHolder
