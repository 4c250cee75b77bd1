package balance;

import app.data.CallRecord;

/** The balance after each paid call, starting from the balance given. */
public final class BalanceCalculator {
    public long balance;

    /** Takes the call's amount and fee off the balance and gives the balance after it. */
    public long calculate(CallRecord record) {
        balance -= record.amount + record.fee;
        return balance;
    }
}
