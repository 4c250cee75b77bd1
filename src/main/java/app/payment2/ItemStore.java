/*
 * Store backed by an ItemCache whose items map is a LinkedHashMap. The constructor fills the cache
 * from two sources. Order events from the reader bus's dispatcher are mapped through SessionMapper
 * and then MapperAdapter. Listener events are mapped through FunctionAdapter. Both flows are
 * merged and handed to a subscriber whose item callback is an ItemConsumer over the cache. The
 * read methods go straight to that map, so values come back in the map's insertion order.
 */
package app.payment2;

import Dh.F0_2;
import Dh.F_2;

import app.consumers.ItemConsumer;
import app.driver.details.FunctionAdapter;
import app.driver.details.MapperAdapter;
import app.driver.services.ItemCache;
import app.events3.ReaderBusRef;
import app.listeners.ListenersProvider;
import app.mappers.SessionMapper;
import app.model.PayoutRecord;
import app.session.SessionManager2;
import app.store.Store;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class ItemStore implements Store {
    public final ItemCache storage;

    public ItemStore(
            ReaderBusRef eventBusRef,
            ItemCache storage,
            ListenersProvider listenersProvider)
    {
        rh.b_2 scope = new rh.b_2(0);
        this.storage = storage;
        SessionManager2 session = eventBusRef.bus.dispatcher;
        SessionMapper sessionMapper = new SessionMapper(session, 16);
        Qh.b_2 orderEvents = session.orderEvents;
        // i() is applied to the SessionMapper stage before MapperAdapter is added, so the second
        // mapping works on its result.
        qh.k orderFlow = d3.g_2.w(new F_2(orderEvents, sessionMapper, 3)).i();
        MapperAdapter mapperAdapter = new MapperAdapter(21);
        qh.k mappedOrders = d3.g_2.w(new F_2(orderFlow, mapperAdapter, 3));
        Qh.o_2 listeners = listenersProvider.listeners();
        FunctionAdapter functionAdapter = new FunctionAdapter(20);

        // Order events and listener events both feed the cache.
        qh.k merged = qh.k.s(mappedOrders, d3.g_2.w(new F_2(listeners, functionAdapter, 3)));
        ItemConsumer onItem = new ItemConsumer(storage, 2);
        Of.c_2 onError = vh.e_2.f;
        // Items go to onItem and errors to the shared vh.e_2.f handler.
        F0_2 subscriber = new F0_2(onItem, onError);
        merged.f(subscriber);
        scope.b(subscriber);
    }

    @Override
    public qh.k fetchItems() {
        ItemCache storage = this.storage;
        // values() is a live view of the LinkedHashMap, so it reflects later changes to the cache.
        Collection collection = ((LinkedHashMap) storage.items).values();
        return ((Qh.h_2) storage.updates).w(collection);
    }

    @Override
    public Collection getAll() {
        // Returns the same live view rather than a copy, so callers see later updates.
        return ((LinkedHashMap) storage.items).values();
    }

    @Override
    public PayoutRecord findByKey(String key) {
        // Returns null when no record has this key; a value of another type stored under the key
        // fails this cast.
        return (PayoutRecord) ((LinkedHashMap) storage.items).get(key);
    }
}
