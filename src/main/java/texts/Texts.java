/*
 * Declares the screen's text getters on top of TransactionTexts: titles, hints and a confirm
 * label, all returned as strings and none taking arguments.
 */
package texts;

/** The localized texts a screen shows. */
public interface Texts extends transactiontexts.TransactionTexts {
    String getTitle();

    String getSubtitle();

    String getConfirmText();

    String documentsTitle();

    String documentsHint();

    String transactionsTitle();

    String noTransactionsText();

    String jobsTitle();

    String jobsHint();

    String chatTitle();

    String chatSubtitle();

    String messageHint();
}
