package app.common;

import app.dto.GeocodeResult;
import io.reactivex.rxjava3.functions.Function;

/** Turns a geocoder's address text into a result. The kind is kept as given. */
public final class GeocodeMapper implements Function<Object, Object> {
    public final int kind;

    public GeocodeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object address) {
        return address instanceof GeocodeResult ? address : new GeocodeResult(String.valueOf(address));
    }
}
