package app.model;

/** The stored entry of a vehicle slot, as its holder's lookup reads it. */
public final class Vehicle {
    public final Object value;

    public Vehicle(Object value) {
        this.value = value;
    }
}
