package session

import prefs.SessionSource

/** Holds the session source for repositories that ask the dispatch. */
class SessionHolder(val source: SessionSource)
