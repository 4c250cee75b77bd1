package app.cars;

/** A car of the driver, by its id. */
public final class Car {
    public final String id;

    public Car(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Car && ((Car) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
