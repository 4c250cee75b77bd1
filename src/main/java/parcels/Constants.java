package parcels;

/** Parcel constants; reading marker loads them. */
public final class Constants {
    public static final int marker = 0;

    private Constants() {
    }
}
