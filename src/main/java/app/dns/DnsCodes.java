package app.dns;

/** DNS response codes (RCODE) as the resolver reports them; codes it doesn't know are UNKNOWN. */
public final class DnsCodes {
    public static final int NOERROR = 0;
    public static final int REFUSED = 5;
    public static final int UNKNOWN = -1;

    private DnsCodes() {
    }

    public static int toStatus(int rcode) {
        return rcode >= NOERROR && rcode <= REFUSED ? rcode : UNKNOWN;
    }
}
