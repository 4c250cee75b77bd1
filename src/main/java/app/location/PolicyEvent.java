package app.location;

/** Something after which the location screen checks the location policy again. */
public interface PolicyEvent {
}
