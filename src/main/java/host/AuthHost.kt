package host

/** The screen (activity or fragment) that starts a payment authentication and gets its result. */
interface AuthHost
