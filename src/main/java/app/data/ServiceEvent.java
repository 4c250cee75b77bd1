package app.data;

import app.model.ListenerEntry;

/** A session event (message id 200) as the session reads it: kind says what it is about. */
public class ServiceEvent extends ListenerEntry {
}
