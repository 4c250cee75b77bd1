package app.data;

/** A vehicle type, as tariffs and the active vehicle name it; compared by reference. */
public final class ChatSettings {
    public final String id;
    public final String name;

    public ChatSettings(String id, String name) {
        this.id = id;
        this.name = name;
    }

    private static final java.util.Map<String, ChatSettings> TYPES = new java.util.concurrent.ConcurrentHashMap<>();

    /** The vehicle type of an id as the server names it: one instance per id, as the session compares them. */
    public static ChatSettings of(String id) {
        return TYPES.computeIfAbsent(id, key -> new ChatSettings(key, key));
    }

    @Override
    public String toString() {
        return name;
    }
}
