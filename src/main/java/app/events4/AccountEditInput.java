package app.events4;

/** The account edit screen's input: an AccountEditAction and its data. */
public final class AccountEditInput extends app.events.Action {
    public AccountEditInput(Enum action, Object payload) {
        super(action, payload);
    }
}
