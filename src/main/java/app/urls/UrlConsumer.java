package app.urls;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Picks the url to use from each list: the selected one while the list still has it, else the
 * list's first; the pick becomes the selected url. An empty list picks nothing.
 */
public final class UrlConsumer implements th.h_2<Object, Object> {
    public final AtomicReference<Object> selected;

    public UrlConsumer(AtomicReference<Object> selected) {
        this.selected = selected;
    }

    @Override
    public Object apply(Object urls) {
        List<?> list = UrlResolverCallback.asList(urls);
        Object current = selected.get();
        Object pick = list.contains(current) ? current : list.isEmpty() ? null : list.get(0);
        selected.set(pick);
        return qh.g_2.from(pick != null ? Maybe.just(pick) : Maybe.empty());
    }
}
