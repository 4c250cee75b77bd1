package app.session;

import handlers.HandlerConfig;

/** Makes the session's handler config from its registered handlers and keeps it on the session. */
public final class ConfigFactory implements io.reactivex.rxjava3.functions.Supplier<Object> {
    public final SessionManager2 manager;
    public final int kind;

    public ConfigFactory(SessionManager2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object get() {
        HandlerConfig config = new HandlerConfig(manager.handlerSettings != null ? manager.handlerSettings.handlers : null);
        manager.configCache = config;
        return config;
    }
}
