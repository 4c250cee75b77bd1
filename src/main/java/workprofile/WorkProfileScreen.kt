package workprofile

/** The screen that shows the driver's work profile and its limits. */
interface WorkProfileScreen
