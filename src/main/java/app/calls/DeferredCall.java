package app.calls;

import app.driver2.ProviderService;
import app.providers.ProviderItem;

/** A call run when its step is subscribed; kind 6 makes the item the driver's provider. */
public final class DeferredCall implements Runnable {
    public final int kind;
    public final ProviderService service;
    public final ProviderItem item;

    public DeferredCall(int kind, ProviderService service, ProviderItem item) {
        this.kind = kind;
        this.service = service;
        this.item = item;
    }

    @Override
    public void run() {
        service.select(item);
    }
}
