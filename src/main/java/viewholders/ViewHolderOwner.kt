package viewholders

/** Something that is told when its primary and secondary options are switched. */
interface ViewHolderOwner
