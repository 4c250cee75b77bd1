package app.wiring;

import app.rx.subjects.Source;

/** The backend's side of the DoH status items: the items it sends, on source. */
public class ContextHolder {
    public final Source source = new Source();
}
