package app.rx.defaults;

/** The consumer that ignores what it gets. */
public final class ItemMapper implements th.f_2<Object> {
    @Override
    public void accept(Object value) {
    }
}
