package connection;

import navigation.NavigationInfo;
import relays.EventRelay;

/**
 * The app's session as deep links and logout see it: whether the link is up, where reconnect
 * requests go, and the navigations deep links ask for.
 */
public class ConnectionSession {
    public boolean connected;
    /** Gets a reconnect request with the delay (ms) to wait first. */
    public final Sender sender;
    public final EventRelay<NavigationInfo> navigations = new EventRelay<>();

    public ConnectionSession(Sender sender) {
        this.sender = sender;
    }

    /** Passes a deep link's navigation on to whoever follows the session's navigations. */
    public void navigate(NavigationInfo info) {
        navigations.emit(info);
    }

    public interface Sender {
        void send(long delay);
    }
}
