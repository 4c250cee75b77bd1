package app.driver.details;

import app.doh.EntryStore;
import app.doh.MobileMoneyAccountStore;
import app.doh.PixAccountStore;
import registry.CardCache;
import registry.FlocashAccountLoader;
import registry.PixAccountLoader;

/** Holds a service for its users; kind tells which service it stands for. */
public final class ServiceLocator {
    public final Object service;
    /** The same service, under the name the top-up screen reads. */
    public final Object source;
    public final int kind;
    /** The stored cards by wallet account, when the service is the card entry store. */
    public final Object cache;
    /** The account loader over the service, when it is a Pix or mobile-money account store. */
    public final Object loader;

    public ServiceLocator(Object service, int kind) {
        this.service = service;
        this.source = service;
        this.kind = kind;
        this.cache = service instanceof EntryStore ? new CardCache(((EntryStore) service).cards.cards) : null;
        this.loader = service instanceof PixAccountStore ? new PixAccountLoader((PixAccountStore) service)
                : service instanceof MobileMoneyAccountStore ? new FlocashAccountLoader((MobileMoneyAccountStore) service)
                : null;
    }

    public ServiceLocator(Object service) {
        this(service, 0);
    }
}
