package app.ride.core;

import java.util.HashMap;
import java.util.Map;

/** The vehicle brands' names by id, as the catalogue gave them; an unknown id is shown as it is. */
public final class VehicleBrands {
    public final Map<String, String> names = new HashMap<>();

    public String nameOf(String brandId) {
        String name = brandId != null ? names.get(brandId) : null;
        return name != null ? name : brandId;
    }
}
