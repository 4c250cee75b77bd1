package app.driver.details;

/**
 * The time screen's updates: kind 0 a completed time sync, kind 1 a connection change, kind 2 a new
 * driver profile. Each checks the clock again.
 */
public final class TimeSettingsConsumer implements th.f_2 {
    public final TimeSettingsPresenter presenter;
    public final int kind;

    public TimeSettingsConsumer(TimeSettingsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        presenter.checkTimeSync();
    }
}
