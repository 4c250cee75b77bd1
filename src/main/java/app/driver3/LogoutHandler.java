/*
 * Acts as both a filter predicate and a consumer around one shared Processor. test() passes an
 * OrderSource only when it is active, the processor's hub is not connected and no bubble is shown.
 * accept() with variant 1 sends 0L through the listener set's sender after a logout result if that
 * session is disconnected; any other variant logs the Throwable as a logout error.
 */
package app.driver3;

import app.account.LogoutResult;
import app.bubble.BubbleController;
import app.func.Callback;
import app.func.Listener;
import order.OrderSource;
import app.processor.Processor;
import connection.ConnectionSession;

public final class LogoutHandler implements Listener, Callback {
    // Selects which behaviour this instance implements.
    public final int variant;
    public final Processor session;

    public LogoutHandler(Processor processor, int i) {
        this.variant = i;
        this.session = processor;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.variant) {
            default:
                // test() ignores the variant, so every instance applies the same three-part check;
                // MainLauncherFlow uses it to gate its map stream.
                return ((OrderSource) obj).isActive() && !this.session.hub.connected && !BubbleController.isShown;
        }
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        Processor processor = this.session;
        switch (i) {
            case 1:
                LogoutResult logoutResult = (LogoutResult) obj;
                ConnectionSession connectionSession = processor.listenerSet;
                // The send happens only while the session is disconnected; when it is connected,
                // the logout result is received but nothing further is done.
                if (!connectionSession.connected) {
                    connectionSession.sender.send(0L);
                    return;
                }
                return;
            default:
                Throwable error = (Throwable) obj;
                processor.log.error("Error happened on logout account.", error);
                return;
        }
    }
}
