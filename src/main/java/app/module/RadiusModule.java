package app.module;

import app.scope.ScopeFactory;

/** What a radius editing repository is made from: the scope whose settings it reads and saves. */
public final class RadiusModule {
    public final ScopeFactory source;

    public RadiusModule(ScopeFactory source) {
        this.source = source;
    }
}
