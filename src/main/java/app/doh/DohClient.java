package app.doh;

import app.rx.subjects.Source;

/** The DoH requests' client: its answers, or the error that ended them, go out on subject. */
public class DohClient {
    public final Source subject = new Source();
}
