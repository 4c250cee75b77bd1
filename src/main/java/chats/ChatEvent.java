package chats;

/** A finished call as the history shows it: amount, fee, times and the balance after it. */
public final class ChatEvent {
    public final long amount;
    public final long fee;
    public final long startTime;
    public final long balance;
    public final long endTime;

    public ChatEvent(long amount, long fee, long startTime, long balance, long endTime) {
        this.amount = amount;
        this.fee = fee;
        this.startTime = startTime;
        this.balance = balance;
        this.endTime = endTime;
    }
}
