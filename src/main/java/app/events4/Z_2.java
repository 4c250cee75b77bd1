package app.events4;

/** A money transfer compose screen's view event (a Y_2 action with its payload) as the obfuscated screens take it. */
public final class Z_2 extends u8.b_2 {
    public Z_2(Y_2 action, Object payload) {
        super(action, payload);
    }
}
