package transactiontexts;

/** The transaction history screen's texts. */
public interface TransactionTexts {
    String transactionsTitle();

    String noTransactionsText();
}
