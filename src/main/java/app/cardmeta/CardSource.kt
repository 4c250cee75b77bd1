package app.cardmeta

/** Where card metadata (account ranges) comes from. */
interface CardSource
