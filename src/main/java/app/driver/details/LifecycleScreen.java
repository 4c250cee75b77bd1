/*
 * Provider screen that ties a PayoutStore to its own lifecycle: the store starts after the
 * superclass start and stops after the superclass stop, so it runs only while the screen is
 * started.
 */
package app.driver.details;

import app.context.AppContext;
import app.payout.PayoutStore;
import app.topup.ProviderScreen;

import java.util.List;

public final class LifecycleScreen extends ProviderScreen {
    public final PayoutStore lifecycleHelper = new PayoutStore(this);

    public LifecycleScreen(AppContext context, List list) {
        super(context, list);
    }

    @Override
    public final void onStop() {
        super.onStop();
        lifecycleHelper.stop();
    }

    @Override
    public final void onStart() {
        super.onStart();
        lifecycleHelper.start();
    }
}
