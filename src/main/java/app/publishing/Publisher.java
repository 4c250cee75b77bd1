package app.publishing;

/** Publishes client events. */
public interface Publisher {
    void publish(Object event);
}
