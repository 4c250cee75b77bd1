package app.tracking;

/** A tracked event. */
public final class Event {
    public final String name;

    public Event(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Event && java.util.Objects.equals(name, ((Event) other).name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(name);
    }
}
