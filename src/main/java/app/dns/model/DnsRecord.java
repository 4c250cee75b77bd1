package app.dns.model;

/** One address answer: its time to live in seconds (-1 when unknown) and the address text. */
public final class DnsRecord {
    public final int ttl;
    public final String data;

    public DnsRecord(int ttl, String data) {
        this.ttl = ttl;
        this.data = data;
    }

    @Override
    public String toString() {
        return data + " (ttl " + ttl + ")";
    }
}
