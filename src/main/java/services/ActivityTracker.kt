package services

import subjects.BroadcastSubject

/** Follows the activity in front through the application's foreground-activity stream. */
class ActivityTracker {
    @JvmField
    var foregroundActivityObservable: BroadcastSubject? = null
}
