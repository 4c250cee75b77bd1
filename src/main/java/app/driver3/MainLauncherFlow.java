/*
 * Ties a map-driven subscription to the lifecycle. onStart builds a stream from the map provider,
 * filters it with LogoutHandler's active-order check, and hands the items that pass to a
 * ResultHandler bound to this flow. onStop clears the subscriptions collected in subscriptions.
 * The launch intent built in the constructor is a field reachable through the this reference given
 * to ResultHandler.
 */
package app.driver3;

import app.operators.CallbackSubscriber;
import app.operators.FilterOperator;
import app.handlers.ResultHandler;
import app.lifecycle.LifecycleListener;

import android.content.Intent;

import app.map.view.MapProvider;
import app.processor.Processor;
import app.telemetry.ByteUtils;
import app.threeds.ItemHelper;

import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import app.stream.Pipeline;
import app.disposables.Scheduler;
import app.schedulers.SchedulerHolder;

public final class MainLauncherFlow implements LifecycleListener {
    public final DriverApp app;
    public final Intent launchIntent;
    public final Scheduler subscriptions = new Scheduler(0);

    public MainLauncherFlow(DriverApp driverApp) {
        this.app = driverApp;
        // The intent is built once per flow, with the MAIN action and LAUNCHER category, and names
        // DriverLauncherActivity explicitly, so it resolves to that activity alone.
        this.launchIntent = new Intent(driverApp, DriverLauncherActivity.class).setAction("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER").setFlags(268435456);
    }

    @Override
    public final void onStart(Processor processor) {
        Pipeline source = ((MapProvider) processor.core.mapSupplier.get()).createMap();
        Pipeline filterOperator = ByteUtils.wrap(new FilterOperator(source, new LogoutHandler(processor, 0), 5));
        ResultHandler resultHandler = new ResultHandler(this, 6);
        // Errors from the stream go to the shared default error handler, not to ResultHandler.
        ItemHelper itemHelper = SchedulerHolder.defaultErrorHandler;
        CallbackSubscriber callbackSubscriber = new CallbackSubscriber(resultHandler, itemHelper);
        filterOperator.subscribe(callbackSubscriber);
        // The subscriber is registered right after subscribing so that onStop can clear it; each
        // onStart subscribes anew and adds another entry.
        this.subscriptions.add(callbackSubscriber);
    }

    @Override
    public final void onStop(Processor processor) {
        this.subscriptions.clear();
    }
}
