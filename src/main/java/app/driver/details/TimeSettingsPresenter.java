/*
 * Checks whether the device clock agrees with the session's time sync and, when it does not, shows
 * whether the time or the timezone is wrong. The constructor subscribes three consumers of this
 * presenter to the sync offset stream, connection events and order events. checkTimeSync compares
 * the sync offset and the profile's serverTime with the local clock. It then either finishes the
 * screen or resets the retry countdown and posts the values to display. handleEvent sends a sync
 * request or opens the time settings.
 */
package app.driver.details;

import app.data.ContactList;

import G9.TimeSyncRequest;

import app.ui.presenter.ScreenPresenter;

import Q7.ScreenCountdownTimer;

import util.TimeSource;

import J9.TimeUtils;

import app.events.TimeSettingsEvent;

import app.events.TimeZoneEvent;

import app.session.SessionManager2;

import timing.CountdownTimer;

import app.driver.bindings.TimeSettingsBinding;

import app.ui.Action;

import app.ui.ViewHost;

import app.events4.TimeVerificationAction;

import app.events4.TimeVerificationEvent;

import app.session.di.SessionComponents;

import base.BasePresenter;

import app.dispatch2.ConsumerAdapter;

import app.context.AppContext;

public final class TimeSettingsPresenter extends BaseScreen {
    public boolean timezoneOk;
    /**
     * Field initializers run in order after super(context), so component must come first, because
     * deviceClock, timer and retryTimer are all read from it.
     */
    public final SessionManager2 component = getComponent();
    public final ContactList deviceClock = (ContactList) component.driverProfile;
    public final TimeSource timer = component.chatController;
    public final ScreenCountdownTimer retryTimer = new ScreenCountdownTimer(this, dependencies.mainHandler(), timer, 2);

    public TimeSettingsPresenter(AppContext context) {
        super(context);
        actionFactory = new ActionPairFactory(13);

        qh.k offsetChanges = d3.g_2.w(
                new Dh.d_2(component.timeSync.offsetSubject, new FunctionAdapter(1), 5)
        );
        Dh.F0_2 offsetObserver = new Dh.F0_2(new TimeSettingsConsumer(this, 0), vh.e_2.f);
        offsetChanges.f(offsetObserver);

        Dh.F0_2 connectionObserver = new Dh.F0_2(new TimeSettingsConsumer(this, 1), vh.e_2.f);
        component.connectionEvents.f(connectionObserver);

        Dh.F0_2 orderObserver = new Dh.F0_2(new TimeSettingsConsumer(this, 2), vh.e_2.f);
        component.orderEvents.f(orderObserver);

        // All three subscriptions go into one container so they can be released together.
        disposables.b(new rh.c_2[] {offsetObserver, connectionObserver, orderObserver});
    }

    @Override
    public final void handleEvent(Action action) {
        switch (((TimeVerificationAction) ((TimeVerificationEvent) action).kind).ordinal()) {
            case 0:
                // The request carries the device's current wall-clock time, so the sync result
                // reflects the clock at the moment of the tap.
                // The progress is the send's outcome: without a verified link the request does not go out.
                postEvent(TimeSettingsEvent.SHOW_PROGRESS, component.sendRequest(new TimeSyncRequest(System.currentTimeMillis())).rx().toSingleDefault(true).onErrorReturnItem(false).blockingGet());
                return;
            case 1:
                postEvent(TimeSettingsEvent.OPEN_TIME_SETTINGS);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onComponentsReady(SessionComponents components) {
    }

    public final void checkTimeSync() {
        // A drift of more than three minutes counts as a wrong clock or timezone
        boolean timeWrong = Math.abs(component.timeSync.getOffset()) > 180000L;
        long nowTimeMills = TimeUtils.nowMillis();
        // The timezone counts as right when the size of the offset matches the gap between
        // serverTime and now to within three minutes. For example, an offset of 3600000 and a gap
        // of 3600500 differ by 500. Without serverTime the check is false.
        boolean v = deviceClock != null && deviceClock.serverTime != null && Math.abs(Math.abs(component.timeSync.getOffset()) - Math.abs(deviceClock.serverTime - nowTimeMills)) <= 180000L;
        timezoneOk = v;
        // Within tolerance there is nothing to show, so the screen closes without touching the
        // timer or posting events.
        if (!timeWrong) {
            finish();
            return;
        }
        CountdownTimer countdown = retryTimer;
        // A pending tick is removed from the handler before the fields are cleared, so no stale
        // callback runs after the reset.
        if (countdown.scheduled) {
            countdown.handler.removeCallbacks(countdown.tickRunnable);
            countdown.scheduled = false;
        }
        countdown.action = null;
        countdown.mode = 3;
        countdown.deadline = 0L;
        countdown.refresh();
        // When timezoneOk is true only the timezone is reported; otherwise both time and timezone
        // are reported.
        postEvent(TimeSettingsEvent.SHOW_INCORRECT_TYPE, timezoneOk ? TimeZoneEvent.TIMEZONE : TimeZoneEvent.TIME_AND_TIMEZONE);
        if (deviceClock != null && deviceClock.serverTime != null) {
            postEvent(TimeSettingsEvent.SHOW_CORRECT_TIMEZONE, TimeUtils.formatTime(deviceClock.serverTime));
        }
        // Null is posted when the timezone check failed.
        postEvent(TimeSettingsEvent.SHOW_INCORRECT_TIMEZONE, timezoneOk ? TimeUtils.formatTime(TimeUtils.nowMillis()) : null);
    }

    @Override
    public final BasePresenter createView(ViewHost host) {
        ScreenPresenter presenter = new ScreenPresenter(host, 16);
        TimeSettingsBinding binding = (TimeSettingsBinding) presenter.binding;
        binding.headerView.setVisible(false);
        binding.actionButton.setVisible(false);
        binding.actionButton.setEnabled(false);
        binding.titleView.setContent(presenter.getHeader().getTitle());
        binding.messageView.setContent(presenter.getStrings().incorrectTimeMessage());
        presenter.addConsumer(new ConsumerAdapter(this, 4));
        return presenter;
    }
}
