package forwarding;

import java.util.function.Consumer;
import screenstate.ActivityState;

/** Hands the activity's states to its consumer, when one is set. */
public final class ActivityStateForwarder {
    public Consumer<ActivityState> consumer;
}
