package transactionsscreen;

import android.app.Activity;
import app.screens.ScreenHost;
import base.ViewHost;
import texts.ScreenTexts;
import transactiontexts.TransactionTexts;
import transactionsview.TransactionsBinding;
import viewcontrollers.ViewController;

/** The transaction history screen's view (kind 11); it hosts the info dialog in its activity. */
public final class TransactionsViewController extends ViewController implements ScreenHost {
    public TransactionsViewController(ViewHost host, int kind) {
        super(host, kind);
        this.binding = new TransactionsBinding();
    }

    public TransactionTexts transactionTexts() {
        return new ScreenTexts();
    }

    @Override
    public Activity getActivity() {
        return host.getActivity();
    }
}
