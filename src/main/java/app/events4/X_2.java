package app.events4;

/** A channel screen's view event (a ChannelAction with its payload) as the obfuscated screens take it. */
public final class X_2 extends u8.b_2 {
    public X_2(ChannelAction action, Object payload) {
        super(action, payload);
    }
}
