package app.data;

/** The backend's answer with an address. */
public final class AddressResponse {
    public final String address;

    public AddressResponse(String address) {
        this.address = address;
    }
}
