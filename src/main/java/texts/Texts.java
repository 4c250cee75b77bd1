package texts;

/** The localized texts a screen shows. */
public interface Texts {
    String getTitle();

    String getSubtitle();

    String getConfirmText();

    String documentsTitle();

    String documentsHint();

    String transactionsTitle();

    String noTransactionsText();

    String chatTitle();

    String chatSubtitle();

    String messageHint();
}
