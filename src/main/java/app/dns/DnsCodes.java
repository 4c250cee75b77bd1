package app.dns;

/** DNS response codes (RCODE) as the resolver reports them; codes it doesn't know are UNKNOWN. */
public final class DnsCodes {
    public static final int NOERROR = 0;
    public static final int FORMERR = 1;
    public static final int SERVFAIL = 2;
    public static final int NXDOMAIN = 3;
    public static final int NOTIMP = 4;
    public static final int REFUSED = 5;
    public static final int UNKNOWN = -1;

    private DnsCodes() {
    }

    public static int toStatus(int rcode) {
        return rcode >= NOERROR && rcode <= REFUSED ? rcode : UNKNOWN;
    }
}
