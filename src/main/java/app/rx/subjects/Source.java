package app.rx.subjects;

/** A source of values the app emits into; subscribers get what comes after they subscribe. */
public class Source extends EventRelay {
}
