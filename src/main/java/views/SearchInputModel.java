package views;

import app.rx.subject.EventSubject;

/** The search input's model: its query events (typed text, focus changes). */
public final class SearchInputModel {
    public final EventSubject queryEvents = new EventSubject();
}
