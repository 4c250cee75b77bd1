package restrictionitems

/** The view of one row of the background restrictions list. */
interface RestrictionItemView
