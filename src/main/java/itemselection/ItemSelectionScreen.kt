package itemselection

/** The screen where the driver picks one item of a list; a distinct type for its presenter. */
interface ItemSelectionScreen
