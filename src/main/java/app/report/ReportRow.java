/*
 * Holds one report row's values as final fields set once by the constructor; nothing here checks,
 * formats or derives them, so each may be null as given.
 */
package app.report;

import app.model.AccountId;
import app.model.Money;

/** One row of the report screen. */
public final class ReportRow {
    public final AccountId accountId;
    public final Money amount;
    public final String title;
    public final String subtitle;
    public final String footnote;
    public final String caption;
    public final String note;
    public final boolean visible;

    /**
     * Values are stored in parameter order, so the five strings must be passed as title, subtitle,
     * footnote, caption, note; swapping two still compiles.
     */
    public ReportRow(AccountId accountId, Money amount, String title, String subtitle, String footnote,
                     String caption, String note, boolean visible) {
        this.accountId = accountId;
        this.amount = amount;
        this.title = title;
        this.subtitle = subtitle;
        this.footnote = footnote;
        this.caption = caption;
        this.note = note;
        this.visible = visible;
    }
}
