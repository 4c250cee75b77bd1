package app.functions;

/** Takes one value; usable wherever a reactive Consumer is. */
public interface Callback<T> extends th.f_2<T> {
    @Override
    void accept(T value);
}
