package app.doh;

import app.rx.subjects.Source;

/**
 * The DoH requests' client: its answers, or the error that ended them, go out on subject. It is
 * the wallet's Pix gateway too, so it keeps the Pix accounts known for the wallet accounts.
 */
public class DohClient extends PixAccountStore {
    public final Source subject = new Source();
}
