package app.flags;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A flag the remote config sets; its listeners hear of each change. */
public final class RemoteFlag {
    public final MutableStateFlow<Object> state;
    private final CopyOnWriteArrayList<FlagChangeListener> listeners = new CopyOnWriteArrayList<>();

    public RemoteFlag(Object initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }
}
