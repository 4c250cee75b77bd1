package mapcontrols

import app.rx.subject.EventSubject
import state.ObservableValue

/** The map controls' value and the commands sent to their view. */
class MapControlsState : ObservableValue() {
    @JvmField
    val commands: EventSubject = EventSubject()
}
