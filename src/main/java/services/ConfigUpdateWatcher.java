package services;

import settings.ConfigInstance;

/** Hands config updates of an instance to a listener. */
public final class ConfigUpdateWatcher {
    public final ConfigInstance instance;
    public final Object listener;

    public ConfigUpdateWatcher(ConfigInstance instance, Object listener) {
        this.instance = instance;
        this.listener = listener;
    }
}
