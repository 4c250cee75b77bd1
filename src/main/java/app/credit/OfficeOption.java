package app.credit;

/** What the credit screen's office choice opens: the office list, documents, options or transactions. */
public enum OfficeOption {
    OFFICES,
    DOCUMENTS,
    OPTIONS,
    TRANSACTIONS
}
