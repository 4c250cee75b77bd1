package app.wiring.hub;

/** Where profile updates are published: its bus hands each one to its subscribers. */
public class WiringHub {
    public final Qh.h_2<Object> bus = new Qh.h_2<>();
}
