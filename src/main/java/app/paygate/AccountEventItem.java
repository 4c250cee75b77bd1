package app.paygate;

import app.payment3.EnvelopeInfo;
import app.state.TaggedHolder;

/** An account event in the payment list; the holder keeps its envelope. */
public final class AccountEventItem extends TaggedHolder {
    public final String accountId;
    public final String accountName;

    public AccountEventItem(EnvelopeInfo envelope, String accountId, String accountName) {
        super(envelope, 9);
        this.accountId = accountId;
        this.accountName = accountName;
    }
}
