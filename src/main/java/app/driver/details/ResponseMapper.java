package app.driver.details;

/** Kind 21: the backend's answer to a balance request, whether it accepted it. */
public final class ResponseMapper implements th.h_2<Object, Object> {
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        return Boolean.TRUE.equals(answer);
    }
}
