package subjects

/** The stream of the activity in front (empty when none): each change goes to every subscriber, the latest to new ones. */
typealias BroadcastSubject = io.reactivex.rxjava3.subjects.BehaviorSubject<java.util.Optional<android.app.Activity>>
