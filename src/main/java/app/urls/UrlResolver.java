package app.urls;

import logging.Logger2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Resolves the dispatch server urls: the ones set by hand (override), the remote config's, the
 * discovered ones and the cached ones; selectedUrl is the one in use.
 */
public class UrlResolver {
    private static final Logger2 log = Logger2.getLogger(UrlResolver.class);

    public final qh.k overrideUrls;
    public final Config config;
    public final Discovery discovery;
    public final UrlCache urlCache;
    public final qh.q_2 scheduler;
    public final qh.q_2 observeScheduler;
    public final AtomicReference<Object> selectedUrl = new AtomicReference<>();
    /** The urls known now, in the order they are tried. */
    public final List<Object> known = new ArrayList<>();

    public UrlResolver(qh.k overrideUrls, Config config, Discovery discovery, UrlCache urlCache, qh.q_2 scheduler, qh.q_2 observeScheduler) {
        this.overrideUrls = overrideUrls;
        this.config = config;
        this.discovery = discovery;
        this.urlCache = urlCache;
        this.scheduler = scheduler;
        this.observeScheduler = observeScheduler;
    }

    /** The urls known now, without repeats. */
    public synchronized List<Object> availableUrls() {
        return new ArrayList<>(new LinkedHashSet<>(known));
    }

    /** Takes newly reported urls among the known ones. */
    public synchronized void add(List<?> urls) {
        for (Object url : urls) {
            if (!known.contains(url)) {
                known.add(url);
            }
        }
    }

    public static void logUrls(String title, List<?> urls) {
        log.info(title + ": " + urls);
    }

    /** The remote config's url updates. */
    public static final class Config {
        public final qh.k updates;

        public Config(qh.k updates) {
            this.updates = updates;
        }
    }

    /** Urls discovered at run time. */
    public static final class Discovery {
        public final qh.k urls;

        public Discovery(qh.k urls) {
            this.urls = urls;
        }
    }

    /** The urls cached from earlier runs. */
    public static final class UrlCache {
        public final qh.k updates;

        public UrlCache(qh.k updates) {
            this.updates = updates;
        }
    }
}
