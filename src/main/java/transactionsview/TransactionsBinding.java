package transactionsview;

import widgets.ListWidget;

/** The transaction history screen's widgets: back button, title, info button, the list and its empty text. */
public final class TransactionsBinding {
    public final Slot backButton = new Slot();
    public final Slot titleView = new Slot();
    public final Slot infoButton = new Slot();
    public final ListWidget transactionList = new ListWidget();
    public final Slot emptyView = new Slot();

    /** A widget showing one content (a text or an icon), tinted, with what a tap calls. */
    public static final class Slot {
        public Object content;
        public int tint;
        public Object callback;

        public final void setContent(Object content) {
            this.content = content;
        }

        public final void setTint(int tint) {
            this.tint = tint;
        }

        public final void setCallback(Object callback) {
            this.callback = callback;
        }
    }
}
