package app.driver.details;

import app.rx.bridge.SingletonHolder;
import app.sidemenu.SideMenuHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * The side menu's state, by kind: 0 makes its rows from the latest of its seven sources, 1 shows
 * the rows, 2 and 3 (an order or session state change) make the rows again, 4 reads whether the
 * driver has expired payments.
 */
public final class SideMenuStateHandler implements th.f_2<Object> {
    public final SideMenuPresenter presenter;
    public final int kind;

    public SideMenuStateHandler(SideMenuPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    /**
     * The rows: the update row (second list) only while a newer release is known, the credit row
     * only while the driver has a wallet.
     */
    public List<SideMenuHolder> apply(Object release, Object expired, Object config, Object order, Object task, Object wallet, Object signal) {
        List<SideMenuHolder> rows = new ArrayList<>();
        rows.add(new SideMenuHolder(SideMenuItem.PROFILE));
        rows.add(new SideMenuHolder(SideMenuItem.NOTIFICATIONS));
        if (presenter.onboardingEnabled) {
            rows.add(new SideMenuHolder(SideMenuItem.LADDER));
        }
        if (present(wallet)) {
            rows.add(new SideMenuHolder(SideMenuItem.CREDIT));
        }
        rows.add(new SideMenuHolder(SideMenuItem.RECENT_JOBS));
        rows.add(new SideMenuHolder(SideMenuItem.SETTINGS));
        rows.add(new SideMenuHolder(SideMenuItem.FEEDBACK));
        if (present(release)) {
            rows.add(new SideMenuHolder(SideMenuItem.UPDATE_AVAILABLE, true));
        }
        return rows;
    }

    public Object apply(Object value) {
        return Boolean.TRUE.equals(value);
    }

    @Override
    public void accept(Object value) {
        if (kind == 1) {
            // Showing the rows is MenuConsumer's kind 1.
            new MenuConsumer(presenter, 1).accept(value);
        } else {
            presenter.pendingSignal.emit(SingletonHolder.INSTANCE);
        }
    }

    private static boolean present(Object value) {
        return value instanceof Optional ? ((Optional<?>) value).isPresent() : value != null;
    }
}
