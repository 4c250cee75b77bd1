package app.data;

/** One paid call: its amount, fee, when it started and ended (ms), and its status. */
public final class CallRecord {
    public final long amount;
    public final long fee;
    public final long startTime;
    public final long endTime;
    public app.model.RecordStatus status;

    public CallRecord(long amount, long fee, long startTime, long endTime) {
        this.amount = amount;
        this.fee = fee;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
