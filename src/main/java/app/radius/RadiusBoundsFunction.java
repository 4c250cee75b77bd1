package app.radius;

/** Whether the edited radius can still grow (kind 2) or shrink (other kinds). */
public final class RadiusBoundsFunction implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final WorkingRadiusRepository repository;
    public final int kind;

    public RadiusBoundsFunction(WorkingRadiusRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object apply(Object radius) {
        long value = (Long) radius;
        return kind == 2 ? value < WorkingRadiusRepository.MAX : value > WorkingRadiusRepository.MIN;
    }
}
