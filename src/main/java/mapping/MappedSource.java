package mapping;

/** Maps each event of the source to a completable and runs them one after another (app.rx.bridge.MappedSource). */
public final class MappedSource extends app.rx.bridge.MappedSource {
    public MappedSource(Object source, Object mapper) {
        super(source, mapper);
    }
}
