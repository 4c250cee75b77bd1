package app.rows

/** A list row with two parts. */
interface PairRowView
