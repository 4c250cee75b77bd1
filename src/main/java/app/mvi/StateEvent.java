package app.mvi;

/** What a screen's logic tells its view: a kind (an enum constant) and a payload. */
public abstract class StateEvent {
    public final Enum kind;
    public final Object payload;
    /** The kind, under the name the profile settings screen reads it by. */
    public final Enum action;

    protected StateEvent(Enum kind, Object payload) {
        this.kind = kind;
        this.action = kind;
        this.payload = payload;
    }
}
