package app.records;

/** One answer record of a DNS message: its name, type, time to live (seconds) and data. */
public final class AnswerRecord {
    public final byte[] name;
    public final short type;
    public final int ttl;
    public final byte[] data;
    /** The address an A answer carries (its data), and the port it is reached on (0: the caller's own). */
    public final byte[] address;
    public int port;

    public AnswerRecord(byte[] name, short type, int ttl, byte[] data) {
        this.name = name;
        this.type = type;
        this.ttl = ttl;
        this.data = data;
        this.address = data;
    }
}
