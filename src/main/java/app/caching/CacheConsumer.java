package app.caching;

import app.details.DetailsPresenter;

/** Kind 1: keeps a loaded result on the presenter with the code it was loaded for. */
public final class CacheConsumer implements th.f_2<Object> {
    public final int kind;
    public final DetailsPresenter presenter;
    public final String code;

    public CacheConsumer(int kind, DetailsPresenter presenter, String code) {
        this.kind = kind;
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    public void accept(Object result) {
        presenter.cachedResult = result;
        presenter.cachedKey = code;
    }
}
