package app.wiring;

/** Maps a backend answer for its client: kind 0 the messages answer, kind 2 the batch answer; both give the answer's body. */
public final class ClientStep implements th.h_2<Object, Object> {
    public final ClientHolder holder;
    public final int kind;

    public ClientStep(ClientHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        return response;
    }
}
