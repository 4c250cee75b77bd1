package app.data;

import app.model.AccountId;
import app.model.Money;

/** One balance line of a report, as it comes from the account. */
public final class BalanceEntry {
    public AccountId accountId;
    public Money amount;
    public String title;
    public String subtitle;
    public String footnote;
    public String caption;
    public String note;
    public boolean hidden;
}
