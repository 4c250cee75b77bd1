package store;

import java.util.concurrent.ConcurrentHashMap;

/** The updates cached per account, each on its own subject that screens share. */
public final class SessionStore {
    public final ConcurrentHashMap<Object, Qh.b_2<Object>> subjects = new ConcurrentHashMap<>();
}
