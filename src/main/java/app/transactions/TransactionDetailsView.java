package app.transactions;

import app.screens.ScreenView;

/** The details of one transaction as their presenter sees them. */
public interface TransactionDetailsView extends ScreenView {
}
