package app.garage;

import app.cars.Car;

import java.util.LinkedHashSet;
import java.util.Set;

/** The cars already known to the app. */
public final class CarRegistry {
    public final Set<Car> knownCars = new LinkedHashSet<>();
}
