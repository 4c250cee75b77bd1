package app.geo;

/** Names the places the driver's orders go to: the label a destination is shown by (its address, else its position; none without either). */
public final class AddressResolver {

    public Address resolve(domain.Location destination) {
        if (destination == null || destination.address != null) {
            return new Address(destination == null ? null : destination.address);
        }
        return new Address(destination.position == null ? null : destination.position.latitude + "," + destination.position.longitude);
    }

    public static final class Address {
        public final String label;

        public Address(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }
}
