/*
 * Holds one IncomingOfferScreen as an entry in an order's listeners.
 */
package app.callbacks2;

public final class PresenterRef {
    public final IncomingOfferScreen presenter;

    public PresenterRef(IncomingOfferScreen presenter) {
        this.presenter = presenter;
    }
}
