package app.view;

/** What a screen's view hands its screen: a kind (in the subclass) and a payload. */
public abstract class UiEvent implements uievents.UiEvent {
    public final Object payload;

    protected UiEvent(Object payload) {
        this.payload = payload;
    }
}
