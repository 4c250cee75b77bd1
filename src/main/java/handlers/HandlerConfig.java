package handlers;

import java.util.Collections;
import java.util.Map;

/** The handlers the session asks first for each message, by message id. */
public final class HandlerConfig {
    public final Map handlers;

    public HandlerConfig(Map handlers) {
        this.handlers = handlers != null ? handlers : Collections.emptyMap();
    }
}
