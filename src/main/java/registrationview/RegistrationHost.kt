package registrationview

/** The screen shown once registration is complete, as its view side sees it. */
interface RegistrationHost
