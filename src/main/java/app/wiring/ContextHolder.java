package app.wiring;

import app.rx.subjects.Source;

/** The backend's side of the DoH status items: the items it sends, on source; the chat's calls go through it too. */
public class ContextHolder extends remote.ChatApi {
    public final Source source = new Source();
}
