package events;

/** A screen's own event besides its fields (the personal-info screen's CustomEvent): a kind and its data. */
public abstract class SectionEvent extends app.mvi.StateEvent {
    protected SectionEvent(Enum kind, Object payload) {
        super(kind, payload);
    }
}
