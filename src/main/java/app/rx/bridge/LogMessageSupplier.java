/*
 * Builds a log event only when create runs, picking the message by the selector fixed at
 * construction and reading its argument from the stored object.
 */
package app.rx.bridge;

import app.events.ErrorEvent;
import app.logging.LogEvent;
import app.logging.LogEventSupplier;
import connection.ConnectionSource;

public final class LogMessageSupplier implements LogEventSupplier {
    public final int switching_field;
    public final Object this_array_id;

    public LogMessageSupplier(Object obj, int i) {
        this.switching_field = i;
        this.this_array_id = obj;
    }

    @Override // app.logging.LogEventSupplier
    public final LogEvent create() {
        // Selector 0 expects an ErrorEvent and logs the text of its cause; any other value expects
        // a ConnectionSource and logs its description. A stored object of the wrong type throws
        // ClassCastException here, not in the constructor.
        switch (this.switching_field) {
            case 0:
                return new LogEvent("Exception happened in item of RxCompletableContainer: {}", new Object[]{((ErrorEvent) this.this_array_id).cause.toString()});
            default:
                return new LogEvent("<-- {} <--: <heartbeat>", new Object[]{((ConnectionSource) this.this_array_id).describe()});
        }
    }
}
