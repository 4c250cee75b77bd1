package sos;

import app.topup.SosPresenter;

/** Kind 5: the SOS screen's timer ran out, so the main number is called and the screen closes. */
public final class DelayedCall implements Runnable {
    public final int kind;
    public final SosPresenter presenter;
    public final String number;

    public DelayedCall(int kind, SosPresenter presenter, String number) {
        this.kind = kind;
        this.presenter = presenter;
        this.number = number;
    }

    @Override
    public void run() {
        presenter.sosSender.call(number);
        presenter.finish();
    }
}
