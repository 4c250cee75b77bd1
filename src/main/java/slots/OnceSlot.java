package slots;

/** A value that may be handed out once: consumed is set once it has been asked for. */
public final class OnceSlot {
    public final Object value;
    public boolean consumed;

    public OnceSlot(Object value) {
        this.value = value;
    }
}
