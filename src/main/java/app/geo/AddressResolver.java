package app.geo;

/** Names the places the driver's orders go to: the label a destination is shown by. */
public final class AddressResolver {

    public Address resolve(String destination) {
        return new Address(destination);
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
