package app.config;

import app.rx.subject.StateSubject;

/** The remote configuration: its latest values, then each update. */
public final class ConfigSource {
    public final StateSubject updates = new StateSubject();
}
