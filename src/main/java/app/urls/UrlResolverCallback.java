package app.urls;

import java.util.ArrayList;
import java.util.List;

/**
 * The url resolver's steps: as a consumer, each list of urls seen (kinds 0, 2, 4, 5, 7) is taken
 * among the known ones and kind 6 logs a failure; as a mapper, kinds 1 and 3 give the resolver's
 * known urls once the new ones are in.
 */
public final class UrlResolverCallback implements th.f_2<Object>, th.h_2<Object, Object> {
    public final UrlResolver resolver;
    public final int kind;

    public UrlResolverCallback(UrlResolver resolver, int kind) {
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 6) {
            UrlResolver.logUrls("Url update failed", java.util.Collections.singletonList(value));
            return;
        }
        resolver.add(asList(value));
    }

    @Override
    public Object apply(Object value) {
        resolver.add(asList(value));
        return resolver.availableUrls();
    }

    static List<?> asList(Object value) {
        if (value instanceof List) {
            return (List<?>) value;
        }
        if (value instanceof java.util.Optional) {
            java.util.Optional<?> optional = (java.util.Optional<?>) value;
            return optional.isPresent() ? asList(optional.get()) : new ArrayList<>();
        }
        List<Object> one = new ArrayList<>();
        if (value != null) {
            one.add(value);
        }
        return one;
    }
}
