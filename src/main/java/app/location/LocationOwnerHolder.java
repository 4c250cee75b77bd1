/*
 * Holds one Registry reference, fixed at construction.
 */
package app.location;

public final class LocationOwnerHolder {
    public final Registry owner;

    public LocationOwnerHolder(Registry registry) {
        this.owner = registry;
    }
}
