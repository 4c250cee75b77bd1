package handlers;

import base.BasePresenter;

import java.util.Locale;
import java.util.function.Function;

/** Normalises a typed driver licence number (kind 7): no spaces around it, upper case. */
public final class LicenseMapper implements Function<Object, Object>, th.h_2<Object, Object> {
    public final BasePresenter presenter;
    public final int kind;

    public LicenseMapper(BasePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value == null ? "" : value.toString().trim().toUpperCase(Locale.ROOT);
    }
}
