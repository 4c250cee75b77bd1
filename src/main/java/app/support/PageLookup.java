package app.support;

import pages.Page;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The pages known per region and name; find gives null for a page not registered. */
public final class PageLookup {
    private static final Map<String, Page> PAGES = new ConcurrentHashMap<>();

    private PageLookup() {
    }

    public static Page find(String name, String region) {
        return name == null ? null : PAGES.get(region + "/" + name);
    }
}
