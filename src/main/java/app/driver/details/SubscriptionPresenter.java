package app.driver.details;

import app.context.AppContext;
import app.events.SubscriptionEvent;
import app.events4.GenericExitEvent;
import app.session.di.SessionComponents;
import app.ui.Action;
import app.ui.ViewHost;
import app.ui.presenter.ScreenPresenter;
import base.BasePresenter;

/**
 * The subscription details screen (TopLevelScreenSupplier 6, which the settings' subscription row opens): the driver's
 * subscription as the dispatch sent it (SessionManager2.subscriptionInfo) shows on the subscription view
 * (ScreenPresenter 15), whose start button closes the screen.
 */
public final class SubscriptionPresenter extends BaseScreen {
    private io.reactivex.rxjava3.disposables.Disposable shown;

    public SubscriptionPresenter(AppContext context) {
        super(context);
    }

    @Override
    public void H() {
        super.H();
        shown = session().subscriptionInfo.rx().observeOn(new app.work2.Schedulers().mainThread.get().rx())
                .subscribe(info -> postEvent(SubscriptionEvent.SHOW_SUBSCRIPTION_INFO, info));
    }

    @Override
    public void G() {
        super.G();
        if (shown != null) {
            shown.dispose();
        }
    }

    @Override
    public final void handleEvent(Action action) {
        if (action instanceof GenericExitEvent) {
            finish();
        }
    }

    @Override
    public final void onComponentsReady(SessionComponents components) {
    }

    @Override
    public final BasePresenter createView(ViewHost host) {
        return new ScreenPresenter(host, 15);
    }
}
