package app.streams;

/** The stream that completes at once with no item, under the name the payment sync reads. */
public final class EmptyStream {
    public static final app.reactive.stream.EmptyStream INSTANCE = app.reactive.stream.EmptyStream.INSTANCE;

    private EmptyStream() {
    }
}
