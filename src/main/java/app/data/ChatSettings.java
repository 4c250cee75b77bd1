package app.data;

/** A vehicle type, as tariffs and the active vehicle name it; compared by reference. */
public final class ChatSettings {
    public final String id;
    public final String name;

    public ChatSettings(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
