package app.providers;

/** A flag whose every change is published. */
public final class FlagProvider {
    public final ValueRelay<Boolean> state = new ValueRelay<>();
}
