package app.util;

import app.data.PromoResponse;

import java.util.ArrayList;

/** Maps a backend answer to what the caller shows, by kind. Kind 25: a promos answer to its promos (none as an empty list). */
public final class MappingFunction implements th.h_2<Object, Object> {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        Object promos = ((PromoResponse) answer).promos;
        return promos != null ? promos : new ArrayList<>();
    }
}
