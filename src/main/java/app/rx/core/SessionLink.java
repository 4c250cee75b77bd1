package app.rx.core;

/** The session's current link to the dispatch server, as the registry hands it out. */
public interface SessionLink {
}
